/*
 * Builds analytics event records as JSON and hands them to a Kinesis Firehose recorder bound for
 * one of three delivery streams: user behaviour, impressions and footprints. getInstance stores
 * the application context and creates the single instance and the shared recorder. Each save
 * method checks its required arguments, fills an insertion-ordered map with fixed app fields,
 * member and device ids, a timestamp and the caller's data, and serializes it with Gson. It saves
 * the record into the recorder's local store on the calling thread, then starts a new thread that
 * submits every stored record. Log ids come from getLogID and getImpLogID, which share one rolling
 * counter, and failures are printed rather than rethrown.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.json.JsonUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state except the id counter is static, so instance methods must be reached through
 * getInstance, which sets mContext before any recorder is built from it.
 */
public class AmazonEventHelper
{
    /**
     * Created once by getInstance and returned by every later call; nothing here resets it.
     */
    static AmazonEventHelper amazonEventHelper;
    /**
     * Application context, overwritten on every getInstance call; used for the cache directory,
     * the credentials provider and the screen size.
     */
    static Context mContext;
    /**
     * Shared by every save method and by the submit threads they start: saveRecord stores a record
     * under a stream name, and submitAllRecords sends what is stored.
     */
    protected static KinesisFirehoseRecorder firehoseRecorder = null;
    /**
     * Constant true, so every guarded saveRecord and submitAllRecords call runs; isPrintLog
     * exposes the value to the package.
     */
    private final static Boolean PRINT_LOG = true;
    /**
     * Counter shared by getLogID and getImpLogID, so behaviour and impression ids draw from one
     * sequence; after the first call it always holds 1..99.
     */
    private int index = 0;

    /*第一支API收集App 操作行為(點擊BTN prod)*/
    public void saveRecorder(String eventId, String sourcePage, String json)
    {
        // A blank page or event id drops the event before any recorder or map work, so nothing is
        // stored or sent.
        if (TextUtils.isEmpty(sourcePage) || TextUtils.isEmpty(eventId)) return;
        // Rebuilds the shared recorder with the same cache directory, region and credentials
        // provider that getInstance uses; it depends on mContext having been set there.
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        // Insertion-ordered so Target keeps its keys in the order the JSONObject iterator returns
        // them.
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    Object o = object.get(key);
                    // Nested arrays and objects are passed through JsonUtils.jsonToMap, which reads
                    // only objects: an array throws IllegalStateException, caught below with the
                    // keys read so far kept. Every other value, numbers and booleans included, is
                    // stored as trimmed text.
                    if (o instanceof JSONArray || o instanceof JSONObject)
                    {
                        data.put(key, JsonUtils.jsonToMap(o.toString().trim()));
                    }
                    else
                    {
                        data.put(key, o.toString().trim());
                    }
                }
            }
            catch (JSONException | IllegalStateException e)
            {
                e.printStackTrace();
            }
        }

        // LinkedHashMap keeps put order, so the serialized JSON lists fields exactly in this
        // order. Gson's default settings skip entries whose value is null, so a null UID, Token or
        // AdID leaves that key out of the record.
        Map<String, Object> logs = new LinkedHashMap<String, Object>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("SourcePage", sourcePage);
        // Advances the counter shared with getImpLogID.
        logs.put("LogID", getLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("AdID", DeviceUtils.getAdId());
        logs.put("Token", MemberHelper.getToken());
        // GPS and IP go out as empty strings here; only saveRecorderWithGPS fills GPS.
        logs.put("GPS", "");
        logs.put("IP", "");
        logs.put("StartDateTime", getTime());
        // When json is null, empty, malformed or has no keys, Target gets a fresh JsonObject instead of
        // the empty map.
        logs.put("Target", data.size() == 0 ? new JsonObject() : data);
        logs.put("EventID", eventId);

        try
        {
            // The serialized text is stored as Gson writes it, escape sequences included.
            String json1 = new GsonBuilder().disableHtmlEscaping().create().toJson(logs);
            // Saving runs on the calling thread, so the record is already in the local store when
            // the submit thread starts.
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json1, "user-app-behavior-logs-prod");
            // A new thread per event submits every stored record, not only this one, keeping the
            // network call off the caller's thread; records still stored from earlier calls are
            // sent along with it.
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        // A failed submit is only printed and the thread ends.
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            // Serialization or save failures are printed only; the caller gets no signal that the
            // event was lost.
            e.printStackTrace();
        }
    }

    /*第一支API收集App 操作行為(點擊BTN prod)*/
    public void saveRecorder(String eventId, String sourcePage, String sourceId, String sourceType, String json)
    {
        // Same flow as the three-argument overload; sourceId and sourceType are not checked, so
        // blank values are still sent and null ones are skipped by Gson.
        if (TextUtils.isEmpty(sourcePage) || TextUtils.isEmpty(eventId)) return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    Object o = object.get(key);
                    if (o instanceof JSONArray || o instanceof JSONObject)
                    {
                        data.put(key, JsonUtils.jsonToMap(o.toString().trim()));
                    }
                    else
                    {
                        data.put(key, o.toString().trim());
                    }
                }
            }
            catch (JSONException | IllegalStateException e)
            {
                e.printStackTrace();
            }
        }

        Map<String, Object> logs = new LinkedHashMap<String, Object>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("SourcePage", sourcePage);
        // SourceId and SourceType sit right after SourcePage, which fixes their place in the JSON.
        logs.put("SourceId", sourceId);
        logs.put("SourceType", sourceType);
        logs.put("LogID", getLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("AdID", DeviceUtils.getAdId());
        logs.put("Token", MemberHelper.getToken());
        logs.put("GPS", "");
        logs.put("IP", "");
        logs.put("StartDateTime", getTime());
        logs.put("Target", data.size() == 0 ? new JsonObject() : data);
        logs.put("EventID", eventId);

        try
        {
            String json1 = new GsonBuilder().disableHtmlEscaping().create().toJson(logs);
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json1, "user-app-behavior-logs-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*第一支API收集App 操作行為(點擊BTN prod)*/
    public void saveRecorderCollectPoint(String eventId, String sourcePage, String sourceId, String sourceType, String json)
    {
        // Builds and sends a record with the same fields, order and stream as the five-argument
        // saveRecorder; the two methods differ only in name.
        if (TextUtils.isEmpty(sourcePage) || TextUtils.isEmpty(eventId)) return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    Object o = object.get(key);
                    if (o instanceof JSONArray || o instanceof JSONObject)
                    {
                        data.put(key, JsonUtils.jsonToMap(o.toString().trim()));
                    }
                    else
                    {
                        data.put(key, o.toString().trim());
                    }
                }
            }
            catch (JSONException | IllegalStateException e)
            {
                e.printStackTrace();
            }
        }

        Map<String, Object> logs = new LinkedHashMap<String, Object>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("SourcePage", sourcePage);
        logs.put("SourceId", sourceId);
        logs.put("SourceType", sourceType);
        logs.put("LogID", getLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("AdID", DeviceUtils.getAdId());
        logs.put("Token", MemberHelper.getToken());
        logs.put("GPS", "");
        logs.put("IP", "");
        logs.put("StartDateTime", getTime());
        logs.put("Target", data.size() == 0 ? new JsonObject() : data);
        logs.put("EventID", eventId);

        try
        {
            String json1 = new GsonBuilder().disableHtmlEscaping().create().toJson(logs);
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json1, "user-app-behavior-logs-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*第一支API收集App 操作行為(點擊BTN prod)並且帶入GPS*/
    public void saveRecorderWithGPS(String eventId, String sourcePage, String json)
    {
        if (TextUtils.isEmpty(sourcePage) || TextUtils.isEmpty(eventId)) return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        // Location is read before the record is built, using the application instance rather than
        // mContext.
        Location location = AppLocationManager.getsInstance().getCurrentLocation(HappyGoApplication.getInstance());
        // With no location, the shared Constans.currentGPS keeps whatever it held before, so GPS
        // may carry an earlier fix.
        if (location != null)
        {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // Doubles print in Java's default form, e.g. latitude 1.5 and longitude -2.25 give
            // "1.5,-2.25".
            Constans.currentGPS = lat + "," + lon;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    Object o = object.get(key);
                    if (o instanceof JSONArray || o instanceof JSONObject)
                    {
                        data.put(key, JsonUtils.jsonToMap(o.toString().trim()));
                    }
                    else
                    {
                        data.put(key, o.toString().trim());
                    }
                }
            }
            catch (JSONException | IllegalStateException e)
            {
                e.printStackTrace();
            }
        }

        Map<String, Object> logs = new LinkedHashMap<String, Object>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("SourcePage", sourcePage);
        logs.put("LogID", getLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("AdID", DeviceUtils.getAdId());
        logs.put("Token", MemberHelper.getToken());
        // The only record type whose GPS field carries Constans.currentGPS instead of an empty
        // string.
        logs.put("GPS", Constans.currentGPS);
        logs.put("IP", "");
        logs.put("StartDateTime", getTime());
        logs.put("Target", data.size() == 0 ? new JsonObject() : data);
        logs.put("EventID", eventId);

        try
        {
            String json1 = new GsonBuilder().disableHtmlEscaping().create().toJson(logs);
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json1, "user-app-behavior-logs-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /*第二支API收集App 曝光度(banner、ICOM..等prod)*/
    public void saveImpRecorder(String impCat, String actvType, String eventId, String buttonNbr, String target)
    {
        // impCat, actvType, eventId and buttonNbr must all be non-empty; target is not checked,
        // and a null target is skipped in the JSON.
        if (TextUtils.isEmpty(impCat) || TextUtils.isEmpty(actvType) || TextUtils.isEmpty(eventId) || TextUtils.isEmpty(buttonNbr))
            return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        // String-only map: impression records carry the raw target string, with no nested Target
        // map.
        Map<String, String> logs = new LinkedHashMap<String, String>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("ButtonNBR", buttonNbr);
        // Impression ids start with IMP and advance the counter shared with getLogID.
        logs.put("LogID", getImpLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("StartDateTime", getTime());
        logs.put("Target", target);
        logs.put("ImpCAT", impCat);
        logs.put("ActvType", actvType);
        logs.put("EventID", eventId);
        try
        {
            // A trailing newline ends each impression record; the behaviour records are saved
            // without one.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(logs) + "\n";
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json, "hgapp-impression-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*第二支API收集App 曝光度(banner、ICOM..等prod)*/
    public void saveImpRecorder(String impCat, String actvType, String eventId, String buttonNbr, String target
                                    , String target02, String target03, String target04, String target05)
    {
        // All nine arguments must be non-empty, so a blank Target02 through Target05 drops the
        // whole event, unlike the five-argument form where target is unchecked.
        if (TextUtils.isEmpty(impCat) || TextUtils.isEmpty(actvType) || TextUtils.isEmpty(eventId) || TextUtils.isEmpty(buttonNbr)
        || TextUtils.isEmpty(target) || TextUtils.isEmpty(target02) || TextUtils.isEmpty(target03) || TextUtils.isEmpty(target04) || TextUtils.isEmpty(target05)) return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        Map<String, String> logs = new LinkedHashMap<String, String>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("ButtonNBR", buttonNbr);
        logs.put("LogID", getImpLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("StartDateTime", getTime());
        // The four extra targets follow Target in numbered order.
        logs.put("Target", target);
        logs.put("Target02", target02);
        logs.put("Target03", target03);
        logs.put("Target04", target04);
        logs.put("Target05", target05);
        logs.put("ImpCAT", impCat);
        logs.put("ActvType", actvType);
        logs.put("EventID", eventId);
        try
        {
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(logs) + "\n";
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json, "hgapp-impression-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Records a footprint with no argument checks, so a null actionName is still sent, written as
     * null by the serializeNulls setting below.
     */
    public void saveFootprintRecorder(String actionName)
    {
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }

        // Fixed two-digit fields let the substrings below cut hours, minutes and seconds by
        // position: "09:05:42" gives h "09", m "05", s "42".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        String nowDate = dateFormat.format(new Date());
        String footprintId = MemberHelper.getFootprintID();
        String screenHeight = String.valueOf(DensityUtil.getScreenHeightInPx(mContext));
        String screenWidth = String.valueOf(DensityUtil.getScreenWidthInPx(mContext));

        Map<String, String> logs = new LinkedHashMap<>();
        logs.put("url", "http://app.example?hgfp_fpsource=APP(AOS)");
        logs.put("_id", footprintId);
        // uid is added only when MemberHelper returns a non-empty value; otherwise the key is
        // absent rather than empty.
        if (!TextUtils.isEmpty(MemberHelper.getUID()))
            logs.put("uid", MemberHelper.getUID());
        logs.put("h", nowDate.substring(0, 2));
        logs.put("m", nowDate.substring(3, 5));
        logs.put("s", nowDate.substring(6, 8));
        // User agent reads as AOS/ then the system version, then the device model in parentheses.
        logs.put("ua", "AOS/" + SystemUtil.getSystemVersion() + "(" + SystemUtil.getSystemModel() + ")");
        logs.put("lang", SystemUtil.getSystemLanguage());
        logs.put("cip", SystemUtil.getHostIP());
        // Width comes first: a 1080 by 1920 pixel screen gives "1080*1920".
        logs.put("res", screenWidth + "*" + screenHeight);
        logs.put("action_name", actionName);

        try
        {
            // serializeNulls keeps keys whose value is null, e.g. a null lang or cip is written as
            // null instead of being dropped, unlike the other record types.
            String json = new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(logs) + "\n";
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json, "footprint-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same impression-shaped record and sends it to the impression stream like
     * saveImpRecorder.
     */
    public void savePageViewRecorder(String impCat, String actvType, String eventId, String buttonNbr, String target)
    {
        // Unlike saveImpRecorder, buttonNbr is not required; a null buttonNbr or target is skipped
        // by Gson.
        if (TextUtils.isEmpty(impCat) || TextUtils.isEmpty(actvType) || TextUtils.isEmpty(eventId))
            return;
        if (firehoseRecorder == null)
        {
            final File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
        }
        Map<String, String> logs = new LinkedHashMap<String, String>();
        logs.put("System", "APP_AOS");
        logs.put("Version", "7.7.090");
        logs.put("ButtonNBR", buttonNbr);
        // Uses the IMP id, so page views and impressions share one id format and the shared
        // counter.
        logs.put("LogID", getImpLogID());
        logs.put("UID", MemberHelper.getUID());
        logs.put("DeviceID", DeviceUtils.getNewDeviceUUID());
        logs.put("StartDateTime", getTime());
        logs.put("Target", target);
        logs.put("ImpCAT", impCat);
        logs.put("ActvType", actvType);
        logs.put("EventID", eventId);
        try
        {
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(logs) + "\n";
            if (PRINT_LOG)
                firehoseRecorder.saveRecord(json, "hgapp-impression-prod");
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        if (PRINT_LOG)
                            firehoseRecorder.submitAllRecords();
                    }
                    catch (AmazonClientException ace)
                    {
                        ace.printStackTrace();
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Package-level read of the constant switch that guards every save and submit.
     */
    static Boolean isPrintLog()
    {
        return PRINT_LOG;
    }

    /**
     * Every call replaces mContext with the application context, so the static field does not hold
     * an Activity. Only the first call builds the recorder and the instance; later calls return
     * the same instance without touching the recorder.
     */
    public static AmazonEventHelper getInstance(Context context)
    {
        mContext = context.getApplicationContext();
        if (amazonEventHelper == null)
        {
            File directory = mContext.getCacheDir();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    mContext,
                    "ap-northeast-1:00000000-0000-0000-0000-000000000000",
                    Regions.AP_NORTHEAST_1
            );
            firehoseRecorder = new KinesisFirehoseRecorder(directory, Regions.AP_NORTHEAST_1, credentialsProvider);
            amazonEventHelper = new AmazonEventHelper();
        }
        return amazonEventHelper;
    }

    /**
     * A fresh formatter per call, so no SimpleDateFormat is shared between threads. The pattern
     * gives year/month/day, a dash, then 24-hour time with milliseconds, in the device's default
     * time zone.
     */
    private String getTime()
    {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd-HH:mm:ss.SSS");
        return dateFormat.format(date);
    }

    /**
     * back, cancel and confirm send fixed event ids with no json, so their Target is an empty JsonObject.
     */
    public void back()
    {
        // Each call still gets a fresh LogID and timestamp and advances the shared counter.
        saveRecorder("BK_2_Lastpage", "Back_Back", "");
    }

    public void cancel()
    {
        saveRecorder("IM_0_Cancel", "Information_Information", "");
    }

    public void confirm()
    {
        saveRecorder("IM_0_Confirm", "Information_Information", "");
    }

    /**
     * The id joins "IMP", the value of DateUtils.getNowDateTimeLong, five random digits and the
     * two-digit counter.
     */
    public String getImpLogID()
    {
        String time = "IMP" + DateUtils.getNowDateTimeLong();
        String randomNumber = "";
        for (int i = 0; i < 5; i++)
        {
            // Math.random returns a value in [0,1), so each digit is 0 to 9; for example 0.734
            // times 10 truncates to 7.
            randomNumber += String.valueOf((int) (Math.random() * 10));
        }
        String result = time + randomNumber;

        // rolling counter 1..99 appended to the id
        index += 1;
        // Resets to 1 rather than 0, so the counter runs 1..99 and never ends an id in 00; after
        // 99 the next id ends in 01.
        if (index == 100)
        {
            index = 1;
        }

        // %1$02d pads to two digits: 7 becomes "07", 42 stays "42".
        String countNumStr = String.format("%1$02d", index);
        String finalId = result + countNumStr;

        return finalId;
    }

    /**
     * Same layout as getImpLogID with the UBL prefix. Both advance the same counter, so calls
     * interleave: an impression id ending in 05 followed by a behaviour id gives a behaviour id
     * ending in 06.
     */
    public String getLogID()
    {
        String time = "UBL" + DateUtils.getNowDateTimeLong();
        String randomNumber = "";
        for (int i = 0; i < 5; i++)
        {
            randomNumber += String.valueOf((int) (Math.random() * 10));
        }
        String result = time + randomNumber;

        // rolling counter 1..99 appended to the id
        index += 1;
        if (index == 100)
        {
            index = 1;
        }

        String countNumStr = String.format("%1$02d", index);
        String finalId = result + countNumStr;

        return finalId;
    }


}
