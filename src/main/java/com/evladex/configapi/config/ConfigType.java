/*
 * getFormattedName keeps only the first letter upper-case: CLIENT gives "Client".
 */
package com.evladex.configapi.config;

import java.util.Locale;

/**
 * Side a config belongs to; its lower-case name is part of the config file name.
 */
public enum ConfigType {
    CLIENT, COMMON, SERVER;

    public String getFormattedName() {
        return name().charAt(0) + name().substring(1).toLowerCase(Locale.ROOT);
    }
}
