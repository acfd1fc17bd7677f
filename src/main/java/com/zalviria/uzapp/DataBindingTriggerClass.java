package com.zalviria.uzapp;

/**
 * Empty class used to trigger data binding code generation.
 */
public class DataBindingTriggerClass {}
