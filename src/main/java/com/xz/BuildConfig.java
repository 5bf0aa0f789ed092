package com.xz;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
