package com.alnora.awesomedownloader;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_baseline_cancel_24 = 0x7f080134;

    public static final int ic_baseline_delete_forever = 0x7f080135;

    public static final int ic_baseline_pause = 0x7f080136;

    public static final int ic_baseline_play_arrow = 0x7f080137;

    public static final int ic_download = 0x7f080139;

    private drawable() {}
  }

  public static final class string {
    public static final int cancel = 0x7f120093;

    public static final int cancel_all = 0x7f120094;

    public static final int done = 0x7f1200db;

    public static final int download_service = 0x7f1200dc;

    public static final int downloader_ready = 0x7f1200dd;

    public static final int downloading = 0x7f1200de;

    public static final int notification_content_stop = 0x7f120179;

    public static final int notification_description = 0x7f12017a;

    public static final int resume = 0x7f1201d5;

    public static final int stop = 0x7f1201e6;

    public static final int stoped = 0x7f1201e7;

    private string() {}
  }
}
