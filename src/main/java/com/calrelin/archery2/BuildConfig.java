package com.calrelin.archery2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
