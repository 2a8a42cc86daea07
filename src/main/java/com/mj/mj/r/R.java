package com.mj.mj.r;

/** Application resource IDs used by this build. */
public final class R {
  /** Mipmap assets. */
  public static final class mipmap {
    /** @mipmap/ic_launcher */
    public static final int ic_launcher = 0x7f060000;

    private mipmap() {}
  }

  private R() {}
}
