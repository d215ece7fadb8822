/*
 * Holds one parsed entry of the ad config as plain fields, each filled by its own setter that
 * stores the argument unchanged, with no check, trimming or case folding. Fields that other
 * screens read are public and are read directly rather than through getters, so a reader sees null
 * for any key that was never set and must supply its own fallback for null, empty or unknown
 * values. Every field but check_native is a String, so switches such as taptostart and the
 * check_ad_* settings are compared as text, for example "on", "off", "admob" or "fb".
 */
package com.velbeRix.ipllivescor.localad;

/**
 * One entry of the remote ad config, as the splash parses it from "data". Every screen reads
 * its ad choices from entry 0 of Caller_tune_livescore_Splace_Activity.video_downloader.
 */
public class Caller_tune_livescore_HeliNative {

    /**
     * The only boolean field; it stays false until setCheck_native runs, while every String field
     * starts as null.
     */
    private boolean check_native;
    private String packagename;
    private String native_url;
    /**
     * Read from entry 0 by the privacy policy screen, which shows this text as the link and, on a
     * tap, parses the same text to a Uri for a Custom Tab; the start test expects the tab's data
     * string to equal the shown text.
     */
    public String privacy_policy;
    private String admob_appid;
    /**
     * The admob_* ids are stored as given; nothing here checks their format, so any string the
     * config carries is kept.
     */
    public String admob_interid;
    public String admob_splash_interid;
    public String admob_bannerid;
    public String admob_nativeid;
    private String check_ad_native;
    /**
     * The home test sets this to "qureka" and expects the native banner qureka card visible and
     * the plain banner card hidden, so each card follows only its own key.
     */
    public String check_ad_native_banner;
    /**
     * The counterpart of check_ad_native_banner: "qureka" here shows the banner qureka card alone,
     * and a tap on that card opens a browser tab.
     */
    public String check_ad_banner;
    private String qureka_native_url;
    public String qureka_banner_url;
    public String qureka_native_banner_url;
    private String appPackage;
    private String newappdailog;
    private String check_appopenad;
    public String appopenad_id;
    /**
     * The start tests cover two values: "on" leads from the splash to the tap to start screen, and
     * "off" leads to the privacy policy screen, just as having no config at all does.
     */
    public String taptostart;
    public String qureka_url;
    private String check_qureka_btn;
    /**
     * With "on", the home test expects a browser tab to start as home opens, while the home
     * fragment stays in place behind it.
     */
    public String check_ad_qureka_inter;
    public String check_ad_splash;
    private String check_ad_start;
    private String check_ad_tap_to_start;
    private String check_ad_adview_exit;
    private String check_ad_final_exit;
    public String check_ad_main_exit;
    public String check_ad_btn_pridiction_inter;
    /**
     * The home card settings are read from entry 0 only: in the home test a second entry with
     * teams set to "off" changes nothing. "admob" shows a loading dialog and opens the teams
     * screen once the load ends, while "fb" with no loaded ad, "off" and any unknown value open
     * their screens at once.
     */
    public String check_ad_btn_teams_inter;
    public String check_ad_btn_schedule_inter;
    public String check_ad_btn_winner_inter;
    public String check_ad_btn_live_inter;
    /**
     * One setting per team card on the teams screen, taking the same values: "admob" on mi waits
     * behind a loading dialog, while csk with "fb" and kkr with an unknown value still open their
     * squads.
     */
    public String check_ad_mi_team_inter;
    public String check_ad_csk_team_inter;
    public String check_ad_kkr_team_inter;
    public String check_ad_srh_team_inter;
    public String check_ad_rr_team_inter;
    public String check_ad_rcb_team_inter;
    public String check_ad_dc_team_inter;
    public String check_ad_pbks_team_inter;
    public String check_ad_lsg_team_inter;
    public String check_ad_gt_team_inter;
    public String check_ad_pro_team_inter;
    public String check_ad_h2h_team_inter;
    public String check_ad_final_team_inter;
    public String check_ad_prelineup_team_inter;
    public String check_ad_pridiction_main_exit;
    private String qureka_image_url;
    private String check_qureka_interval;
    private String qureka_interval;
    /**
     * The fb ids are separate numbered fields rather than a list, and among them only fbinter1,
     * fbinter3, fb_native_banner1 and fb_banner1 are public, so code outside this class can read
     * just those four.
     */
    public String fbinter1;
    private String fbinter2;
    public String fbinter3;
    private String fbinter4;
    private String fbinter5;
    public String fb_native_banner1;
    private String fb_native_banner2;
    private String fb_native_banner3;
    private String fb_native_banner4;
    private String fb_native_banner5;
    public String fb_banner1;
    private String fb_banner2;
    private String fb_native1;
    private String fb_native2;
    private String fb_native3;
    private String fb_native4;

    /**
     * Each setter overwrites its field, so the last call wins, and a null argument is stored as
     * null.
     */
    public void setCheck_native(boolean check_native) {
        this.check_native = check_native;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    /**
     * The stored text serves both as the shown link text and as the Uri on the privacy screen,
     * with no check in between.
     */
    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_splash_interid(String admob_splash_interid) {
        this.admob_splash_interid = admob_splash_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public void setCheck_ad_native_banner(String check_ad_native_banner) {
        this.check_ad_native_banner = check_ad_native_banner;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public void setQureka_native_url(String qureka_native_url) {
        this.qureka_native_url = qureka_native_url;
    }

    public void setQureka_banner_url(String qureka_banner_url) {
        this.qureka_banner_url = qureka_banner_url;
    }

    public void setQureka_native_banner_url(String qureka_native_banner_url) {
        this.qureka_native_banner_url = qureka_native_banner_url;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setNewappdailog(String newappdailog) {
        this.newappdailog = newappdailog;
    }

    public void setCheck_appopenad(String check_appopenad) {
        this.check_appopenad = check_appopenad;
    }

    public void setAppopenad_id(String appopenad_id) {
        this.appopenad_id = appopenad_id;
    }

    /**
     * No trimming or case folding happens here, so " on" or "ON" stay distinct from "on" in this
     * field.
     */
    public void setTaptostart(String taptostart) {
        this.taptostart = taptostart;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    /**
     * Stored as given; the home tests only cover "on", which opens a tab as home opens.
     */
    public void setCheck_ad_qureka_inter(String check_ad_qureka_inter) {
        this.check_ad_qureka_inter = check_ad_qureka_inter;
    }

    public void setCheck_ad_splash(String check_ad_splash) {
        this.check_ad_splash = check_ad_splash;
    }

    public void setCheck_ad_start(String check_ad_start) {
        this.check_ad_start = check_ad_start;
    }

    public void setCheck_ad_tap_to_start(String check_ad_tap_to_start) {
        this.check_ad_tap_to_start = check_ad_tap_to_start;
    }

    public void setCheck_ad_adview_exit(String check_ad_adview_exit) {
        this.check_ad_adview_exit = check_ad_adview_exit;
    }

    public void setCheck_ad_final_exit(String check_ad_final_exit) {
        this.check_ad_final_exit = check_ad_final_exit;
    }

    public void setCheck_ad_main_exit(String check_ad_main_exit) {
        this.check_ad_main_exit = check_ad_main_exit;
    }

    public void setCheck_ad_btn_pridiction_inter(String check_ad_btn_pridiction_inter) {
        this.check_ad_btn_pridiction_inter = check_ad_btn_pridiction_inter;
    }

    public void setCheck_ad_btn_teams_inter(String check_ad_btn_teams_inter) {
        this.check_ad_btn_teams_inter = check_ad_btn_teams_inter;
    }

    public void setCheck_ad_btn_schedule_inter(String check_ad_btn_schedule_inter) {
        this.check_ad_btn_schedule_inter = check_ad_btn_schedule_inter;
    }

    public void setCheck_ad_btn_winner_inter(String check_ad_btn_winner_inter) {
        this.check_ad_btn_winner_inter = check_ad_btn_winner_inter;
    }

    public void setCheck_ad_btn_live_inter(String check_ad_btn_live_inter) {
        this.check_ad_btn_live_inter = check_ad_btn_live_inter;
    }

    public void setCheck_ad_mi_team_inter(String check_ad_mi_team_inter) {
        this.check_ad_mi_team_inter = check_ad_mi_team_inter;
    }

    public void setCheck_ad_csk_team_inter(String check_ad_csk_team_inter) {
        this.check_ad_csk_team_inter = check_ad_csk_team_inter;
    }

    public void setCheck_ad_kkr_team_inter(String check_ad_kkr_team_inter) {
        this.check_ad_kkr_team_inter = check_ad_kkr_team_inter;
    }

    public void setCheck_ad_srh_team_inter(String check_ad_srh_team_inter) {
        this.check_ad_srh_team_inter = check_ad_srh_team_inter;
    }

    public void setCheck_ad_rr_team_inter(String check_ad_rr_team_inter) {
        this.check_ad_rr_team_inter = check_ad_rr_team_inter;
    }

    public void setCheck_ad_rcb_team_inter(String check_ad_rcb_team_inter) {
        this.check_ad_rcb_team_inter = check_ad_rcb_team_inter;
    }

    public void setCheck_ad_dc_team_inter(String check_ad_dc_team_inter) {
        this.check_ad_dc_team_inter = check_ad_dc_team_inter;
    }

    public void setCheck_ad_pbks_team_inter(String check_ad_pbks_team_inter) {
        this.check_ad_pbks_team_inter = check_ad_pbks_team_inter;
    }

    public void setCheck_ad_lsg_team_inter(String check_ad_lsg_team_inter) {
        this.check_ad_lsg_team_inter = check_ad_lsg_team_inter;
    }

    public void setCheck_ad_gt_team_inter(String check_ad_gt_team_inter) {
        this.check_ad_gt_team_inter = check_ad_gt_team_inter;
    }

    public void setCheck_ad_pro_team_inter(String check_ad_pro_team_inter) {
        this.check_ad_pro_team_inter = check_ad_pro_team_inter;
    }

    public void setCheck_ad_h2h_team_inter(String check_ad_h2h_team_inter) {
        this.check_ad_h2h_team_inter = check_ad_h2h_team_inter;
    }

    public void setCheck_ad_final_team_inter(String check_ad_final_team_inter) {
        this.check_ad_final_team_inter = check_ad_final_team_inter;
    }

    public void setCheck_ad_prelineup_team_inter(String check_ad_prelineup_team_inter) {
        this.check_ad_prelineup_team_inter = check_ad_prelineup_team_inter;
    }

    public void setCheck_ad_pridiction_main_exit(String check_ad_pridiction_main_exit) {
        this.check_ad_pridiction_main_exit = check_ad_pridiction_main_exit;
    }

    public void setQureka_image_url(String qureka_image_url) {
        this.qureka_image_url = qureka_image_url;
    }

    public void setCheck_qureka_interval(String check_qureka_interval) {
        this.check_qureka_interval = check_qureka_interval;
    }

    public void setQureka_interval(String qureka_interval) {
        this.qureka_interval = qureka_interval;
    }

    public void setFbinter1(String fbinter1) {
        this.fbinter1 = fbinter1;
    }

    public void setFbinter2(String fbinter2) {
        this.fbinter2 = fbinter2;
    }

    public void setFbinter3(String fbinter3) {
        this.fbinter3 = fbinter3;
    }

    public void setFbinter4(String fbinter4) {
        this.fbinter4 = fbinter4;
    }

    public void setFbinter5(String fbinter5) {
        this.fbinter5 = fbinter5;
    }

    public void setFb_native_banner1(String fb_native_banner1) {
        this.fb_native_banner1 = fb_native_banner1;
    }

    public void setFb_native_banner2(String fb_native_banner2) {
        this.fb_native_banner2 = fb_native_banner2;
    }

    public void setFb_native_banner3(String fb_native_banner3) {
        this.fb_native_banner3 = fb_native_banner3;
    }

    public void setFb_native_banner4(String fb_native_banner4) {
        this.fb_native_banner4 = fb_native_banner4;
    }

    public void setFb_native_banner5(String fb_native_banner5) {
        this.fb_native_banner5 = fb_native_banner5;
    }

    public void setFb_banner1(String fb_banner1) {
        this.fb_banner1 = fb_banner1;
    }

    public void setFb_banner2(String fb_banner2) {
        this.fb_banner2 = fb_banner2;
    }

    public void setFb_native1(String fb_native1) {
        this.fb_native1 = fb_native1;
    }

    public void setFb_native2(String fb_native2) {
        this.fb_native2 = fb_native2;
    }

    public void setFb_native3(String fb_native3) {
        this.fb_native3 = fb_native3;
    }

    /**
     * Like every setter above it, this only assigns; nothing in this class parses or validates a
     * value, so that work lies with whatever builds the entry.
     */
    public void setFb_native4(String fb_native4) {
        this.fb_native4 = fb_native4;
    }
}
