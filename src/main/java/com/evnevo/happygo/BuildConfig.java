package com.evnevo.happygo;

public final class BuildConfig {
    public static final String AMZNAME = "user-app-behavior-logs-prod";
    public static final String APPLICATION_ID = "com.example.cardapp";
    public static final String BUILD_TYPE = "release";
    public static final String COMMIT_ID = "28d426e0";
    public static final boolean DEBUG = false;
    public static final String DOMAIN = "https://appapiv2.cardapp.example/prd/appAPI/";
    public static final String FLAVOR = "PROD";
    public static final String FOOTPRINT = "footprint-prod";
    public static final String IMPRESSION = "hgapp-impression-prod";
    public static final String IM_API_URL = "https://appapiv2.cardapp.example/prd/imAPI/";
    public static final String IM_UPLOAD_IMG_URL = "http://adminweb.cardapp.example/ImAPI/upload/file_upload2";
    public static final String IM_URL = "[{\"host\":\"im.cardapp.example\", \"port\":9900}]";
    public static final String SYSTEM_CONFIG_URL = "https://appadmweb.cardapp.example/appAPI/app_config/global_params";
    public static final String SYSTEM_MAINTAIN = "http://adminweb.cardapp.example/config/maintain.json";
    public static final String UPDATE_API_URL = "https://appadmweb.cardapp.example/appAPI/";
    public static final String UPLOAD_IMAGE_DOMAIN = "http://adminweb.cardapp.example/AppAPI/";
    public static final String UPLOAD_IMAGE_URL = "http://adminweb.cardapp.example/AppAPI/upload/file_upload";
    public static final int VERSION_CODE = 209;
    public static final String VERSION_NAME = "7.7.090";
}
