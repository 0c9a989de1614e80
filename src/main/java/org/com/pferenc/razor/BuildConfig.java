package org.com.pferenc.razor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
