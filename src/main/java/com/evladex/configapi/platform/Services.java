/*
 * Picks the first IConfigScreenHelper ServiceLoader finds, once, at class initialisation; if none
 * is registered, orElseThrow makes that initialisation fail.
 */
package com.evladex.configapi.platform;

import com.evladex.configapi.platform.services.IConfigScreenHelper;

import java.util.ServiceLoader;

/**
 * The platform's implementations, named in META-INF/services.
 */
public class Services {
    public static final IConfigScreenHelper CONFIG_SCREEN_HELPER = ServiceLoader.load(IConfigScreenHelper.class).findFirst().orElseThrow();
}
