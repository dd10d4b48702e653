package com.alvino.mvvm.base;

/**
 * Start-up hooks of a module: see IModuleInit.
 */
public interface ModuleInitializer extends IModuleInit {
}
