// Stand-in for Minecraft's MutableComponent: toString shows each part's formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_124> style = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) { this.text = text; }
    /**
     * Only appends formats; in Minecraft a later colour replaces an earlier one.
     */
    public class_5250 method_27695(class_124... formats) { style.addAll(List.of(formats)); return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    public String getString() { return siblings.stream().map(class_2561::getString).reduce(text, String::concat); }
    public String toString() { return siblings.stream().map(Object::toString).reduce(style.isEmpty() ? text : style + text, String::concat); }
}
