/*
 * ModConfig's constructor calls configure once, on a fresh builder.
 */
package com.evladex.configapi.config;

/**
 * Describes a mod's settings by defining them on a builder.
 */
public interface IConfigurator {
    void configure(ConfigBuilder builder);
}
