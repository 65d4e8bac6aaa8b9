/*
 * Holds application-wide settings: feature switches, display titles and texts, share texts, image
 * links and a few numeric limits. Every field is private and the class has no setters and only the
 * default constructor, so outside code can assign values only by reflection. Callers read through
 * the getters, several of which have names that differ from the fields they return.
 */
package com.evnevo.happygo.bean;

public class AppSystemConfig {
    private String startpage_goodchoice_title;
    private String startpage_goodservice_title;
    private boolean hgpay_switch;
    /**
     * The only field with an initializer, so getHgpayAppChannelCode returns this initial value
     * rather than null unless it is overwritten.
     */
    private String hgpay_app_channel_code = "";
    private boolean point_exchange_switch;
    private String voucher_anime;

    private String scan_config;
    private boolean recommend_input_switch;
    private boolean recommend_clause_switch;
    private String recommend_input_title;
    private String recommend_input_text;
    private String recommend_title;
    private String recommend_text;
    private String recommend_footer_title;
    private String recommend_download_text;
    private String custom_service_phone;

    private boolean clm_redeem_flag_switch;
    private boolean is_adMob_active;

    private boolean docomo_main_switch;
    private boolean docomo_goto_activity_switch;
    private String docomo_goto_activity_url;
    private String ocard_goto_activity_url;
    private boolean docomo_register_switch;

    private boolean myfriend_switch_73001;
    private boolean mytalk_switch_73001;

    private boolean point_ticket_switch;

    private boolean friend_im_switch_73001;
    private boolean merchant_im_switch_73001;
    private boolean im_complaint_switch_73001;
    private String im_clause_version;
    /**
     * A boxed Boolean, unlike the primitive switches above. It stays null when never assigned, and
     * unboxing that null, for example in an if condition, throws NullPointerException.
     */
    private Boolean invoice_reagree_lightbox_switch;
    /**
     * Stored as a String, not a boolean, so callers compare text values.
     */
    private String invoice_reagree_textimg_switch;
    private String invoice_reagree_img_link;
    /**
     * A count kept as a String, so turning it into a number is left to the caller, and that parse
     * can fail.
     */
    private String invoice_reagree_block_days;
    private String invoice_reagree_btn_name;
    /**
     * 0 when never assigned.
     */
    private int invoice_reagree_close_button_delay_seconds;
    private String yek_ts;
    private String ts_per_msg;
    private String yek1;
    private String yek2;
    private String share_recommend_text;
    private String share_friend_text;
    private String share_activity_text2;
    private String share_merchant_text2;
    private String share_exchange_product_text2;
    private String share_merchant_activity_text2;
    private String share_donation_text2;
    private String mem_grade_guide_img;
    private String mem_grade_guide_img_lower;
    private String mem_grade_guide_img_upper;
    /**
     * Like invoice_reagree_lightbox_switch, this and the next two switches are boxed and may be
     * null.
     */
    private Boolean tel_cus_service_switch;
    private Boolean text_cus_service_home_switch;
    private Boolean text_cus_service_my_switch;

    /**
     * These switch-like values are held as int, and the is-named getters below return the raw int,
     * so each caller decides which numbers count as on.
     */
    private int is_taboola_news_enabled;
    private int is_taboola_ad_enabled;
    private int is_home_taboola_news_active;
    private int is_home_taboola_news_active_aos;
    private int is_home_taboola_hide_nodata;
    /**
     * A count of minutes, 0 when never assigned.
     */
    private int taboola_news_cache_timeout_minutes;

    public String getCustom_service_phone() {
        return custom_service_phone;
    }

    public String getDocomoGotoActivityUrl() {
        return docomo_goto_activity_url;
    }

    public String getHgpayAppChannelCode() {
        return hgpay_app_channel_code;
    }

    public String getImClauseVersion() {
        return im_clause_version;
    }

    public String getInvoice_reagree_block_days() {
        return invoice_reagree_block_days;
    }

    public String getInvoice_reagree_btn_name() {
        return invoice_reagree_btn_name;
    }

    public int getInvoice_reagree_close_button_delay_seconds() {
        return invoice_reagree_close_button_delay_seconds;
    }

    public String getInvoice_reagree_img_link() {
        return invoice_reagree_img_link;
    }

    public Boolean getInvoice_reagree_lightbox_switch() {
        return invoice_reagree_lightbox_switch;
    }

    public String getInvoice_reagree_textimg_switch() {
        return invoice_reagree_textimg_switch;
    }

    public String getMem_grade_guide_img() {
        return mem_grade_guide_img;
    }

    public String getMem_grade_guide_img_lower() {
        return mem_grade_guide_img_lower;
    }

    public String getMem_grade_guide_img_upper() {
        return mem_grade_guide_img_upper;
    }

    public String getOcardGotoActivityUrl() {
        return ocard_goto_activity_url;
    }

    public String getRecommendDownloadText() {
        return recommend_download_text;
    }

    public String getRecommendFooterTitle() {
        return recommend_footer_title;
    }

    public String getRecommendInputText() {
        return recommend_input_text;
    }

    public String getRecommendInputTitle() {
        return recommend_input_title;
    }

    public String getRecommendText() {
        return recommend_text;
    }

    public String getRecommendTitle() {
        return recommend_title;
    }

    public String getScanConfig() {
        return scan_config;
    }

    /**
     * The getter name drops the 2 suffix of the field it returns. The donation, exchange product,
     * merchant activity and merchant getters do the same; the friend and recommend getters return
     * fields without a suffix.
     */
    public String getShareActivityText() {
        return share_activity_text2;
    }

    public String getShareDonationText() {
        return share_donation_text2;
    }

    public String getShareExchangeProductText() {
        return share_exchange_product_text2;
    }

    public String getShareFriendText() {
        return share_friend_text;
    }

    public String getShareMerchantActivityText() {
        return share_merchant_activity_text2;
    }

    public String getShareMerchantText() {
        return share_merchant_text2;
    }

    public String getShareRecommendText() {
        return share_recommend_text;
    }

    public String getStartpageGoodchoiceTitle() {
        return startpage_goodchoice_title;
    }

    public String getStartpageGoodserviceTitle() {
        return startpage_goodservice_title;
    }

    public Boolean getTel_cus_service_switch() {
        return tel_cus_service_switch;
    }

    public Boolean getText_cus_service_home_switch() {
        return text_cus_service_home_switch;
    }

    public Boolean getText_cus_service_my_switch() {
        return text_cus_service_my_switch;
    }

    public String getTs_per_msg() {
        return ts_per_msg;
    }

    public String getVoucherAnime() {
        return voucher_anime;
    }

    public String getYek1() {
        return yek1;
    }

    public String getYek2() {
        return yek2;
    }

    public String getYek_ts() {
        return yek_ts;
    }

    public boolean isAdMobActive() {
        return is_adMob_active;
    }

    public boolean isClmRedeemFlagSwitch() {
        return clm_redeem_flag_switch;
    }

    /**
     * Returns the _73001 field. isFriendImSwitch, isMerchantImSwitch, isMyFriendSwitch and
     * isMytalkSwitch also map to _73001 fields.
     */
    public boolean isComplaintSwitch() {
        return im_complaint_switch_73001;
    }

    public boolean isDocomoGotoActivitySwitch() {
        return docomo_goto_activity_switch;
    }

    public boolean isDocomoMainSwitch() {
        return docomo_main_switch;
    }

    public boolean isDocomoRegisterSwitch() {
        return docomo_register_switch;
    }

    public boolean isFriendImSwitch() {
        return friend_im_switch_73001;
    }

    public boolean isHgpaySwitch() {
        return hgpay_switch;
    }

    /**
     * Returns an int despite the is prefix, as do isHomeTaboolaNewsActive, isTaboolaAdEnabled and
     * isTaboolaNewsEnabled.
     */
    public int isHomeTaboolaHideNodata() {
        return is_home_taboola_hide_nodata;
    }

    public int isHomeTaboolaNewsActive() {
        return is_home_taboola_news_active;
    }

    /**
     * Returns the _aos field, separate from the value isHomeTaboolaNewsActive returns.
     */
    public int getHomeTaboolaNewsAosSwitch() {
        return is_home_taboola_news_active_aos;
    }

    public boolean isMerchantImSwitch() {
        return merchant_im_switch_73001;
    }

    public boolean isMyFriendSwitch() {
        return myfriend_switch_73001;
    }

    public boolean isMytalkSwitch() {
        return mytalk_switch_73001;
    }

    public boolean isPointExchangeSwitch() {
        return point_exchange_switch;
    }

    public boolean isPointTicketSwitch() {
        return point_ticket_switch;
    }

    public boolean isRecommendClauseSwitch() {
        return recommend_clause_switch;
    }

    public boolean isRecommendInputSwitch() {
        return recommend_input_switch;
    }

    public int isTaboolaAdEnabled() {
        return is_taboola_ad_enabled;
    }

    public int isTaboolaNewsEnabled() {
        return is_taboola_news_enabled;
    }

    public int getTaboolaNewsCacheTimeoutMinutes() {
        return taboola_news_cache_timeout_minutes;
    }
}
