// Stand-in for the Quilt loader's LoaderValue.
package org.quiltmc.loader.api;

public interface LoaderValue {
    LType type();
    String asString();

    enum LType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }
}
