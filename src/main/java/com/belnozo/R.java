package com.belnozo;

/*
 * AAPT generated file `R.java`.
 *
 * The `R.java` file defines references which corresponds to each resource of the current application.
 */

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int assets_tvklogo2 = 2131165303;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131165425;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131165426;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131165427;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131165428;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131165429;
    public static int rn_edit_text_material = 2131165447;
    public static int src_assets_stickers_tvk_badge_tech = 2131165449;
    public static int src_assets_stickers_tvk_badge_vijay = 2131165450;
    public static int src_assets_stickers_tvk_flag_vijay = 2131165451;
    public static int src_assets_stickers_tvk_logo_round = 2131165452;
    public static int src_assets_stickers_tvk_perani_circle = 2131165453;
    public static int src_assets_stickers_tvk_tamilnadu_circle = 2131165454;
    public static int src_assets_stickers_tvk_whistle_keychain = 2131165455;
    public static int src_assets_stickers_tvk_whistle_sketch = 2131165456;
    public static int src_assets_stickers_tvk_whistle_symbol = 2131165457;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131296323;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;
    public static int ic_launcher_adaptive_back = 2131558401;
    public static int ic_launcher_adaptive_fore = 2131558402;
    public static int ic_launcher_round = 2131558403;
  }

  public static final class raw {
    private raw() {}

    public static int chella_magale = 2131689472;
    public static int first_roar = 2131689474;
    public static int flag_anthem = 2131689475;
    public static int jana_nayagan_entry = 2131689476;
    public static int jana_nayagan_trailer = 2131689477;
    public static int kanne_maniye = 2131689478;
    public static int keep = 2131689479;
    public static int oru_pere_varalaaru = 2131689480;
    public static int raavana_mavandaa = 2131689481;
    public static int src_assets_audio_chella_magale = 2131689482;
    public static int src_assets_audio_first_roar = 2131689483;
    public static int src_assets_audio_flag_anthem = 2131689484;
    public static int src_assets_audio_jana_nayagan_entry = 2131689485;
    public static int src_assets_audio_jana_nayagan_trailer = 2131689486;
    public static int src_assets_audio_raavana_mavandaa = 2131689487;
    public static int src_assets_audio_thalapathy_kacheri = 2131689488;
    public static int src_assets_audio_toxic_bgm = 2131689489;
    public static int src_assets_audio_tvk_bgm = 2131689490;
    public static int src_assets_audio_tvk_flag_anthem = 2131689491;
    public static int src_assets_audio_unga_annan_vijay = 2131689492;
    public static int src_assets_audio_unga_vijay_song = 2131689493;
    public static int src_assets_audio_unga_vijay_tvk = 2131689494;
    public static int src_assets_audio_vijay_maanadu = 2131689495;
    public static int thalapathy_kacheri = 2131689496;
    public static int toxic_bgm = 2131689497;
    public static int tvk_bgm = 2131689498;
    public static int tvk_flag_anthem = 2131689499;
    public static int unga_annan_vijay = 2131689500;
    public static int unga_vijay_na_varen = 2131689501;
    public static int unga_vijay_phonk = 2131689502;
    public static int unga_vijay_song = 2131689503;
    public static int unga_vijay_tvk = 2131689504;
    public static int vijay_maanadu = 2131689505;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755039;
    public static int gcm_defaultSenderId = 2131755120;
    public static int google_api_key = 2131755121;
    public static int google_app_id = 2131755122;
    public static int google_crash_reporting_api_key = 2131755123;
    public static int google_storage_bucket = 2131755124;
    public static int project_id = 2131755241;
    public static int react_native_dev_server_ip = 2131755243;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131820557;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2131951619;
  }
}
