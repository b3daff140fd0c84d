/*
 * True only while the class_310 instance from method_1551 holds a non-null field_1687.
 */
package com.evladex.configapi.client;

import net.minecraft.class_310;

/**
 * Client state the config screens depend on.
 */
public class ConfigHelper {
  public static boolean isInsideWorld() {
    return class_310.method_1551().field_1687 != null;
  }
}
