/*
 * Defines the HTTP transformation's validation messages as an enum and resolves each one to text.
 * Each constant pairs a bundle key (msgCode) with a fallback string (msgKey). getText looks up
 * msgCode in a per-locale ResourceBundle and formats it with MessageFormat when arguments are
 * given. If the bundle or key is missing, it falls back to msgKey. Bundles are loaded lazily and
 * cached in a static map shared by all constants.
 */
package com.valmeto.metadata.common.transformation.httptx.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("nls")
public enum HttptxMsg implements InfaMessageEnum {
    /* 10001 */ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP("HttpTx_10001", "ONLY_ONE_INPUT_GROUP_ONE_OUTPUT_GROUP"),
    /* 10002 */ONLY_INPUT_FIELDS_IN_INPUT_GROUP("HttpTx_10002", "ONLY_INPUT_FIELDS_IN_INPUT_GROUP"),
    /* 10003 */ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP("HttpTx_10003", "ONLY_OUTPUT_FIELDS_IN_OUTPUT_GROUP"),
    /* 10004 */ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST("HttpTx_10004", "ONLY_ONE_NONHEADER_INPUT_FIELD_IN_SIMPLEPOST"),
    /* 10005 */BASE_URL_NOT_EMPTY("HttpTx_10005", "BASE_URL_NOT_EMPTY"),
    /* 10006 */DEFAULT_OUTPUT_FIELD_EXISTS("HttpTx_10006", "DEFAULT_OUTPUT_FIELD_EXISTS"),
    /* 10007 */DEFAULT_OUT_FIELD_NOT_HEADER("HttpTx_10007", "DEFAULT_OUT_FIELD_NOT_HEADER"),
    /* 10008 */FIELD_STRING_TYPE_ONLY("HttpTx_10008", "FIELD_STRING_TYPE_ONLY"),
    /* 10009 */NON_DEFAULT_OUT_FIELD_HEADER_ONLY("HttpTx_10009", "NON_DEFAULT_OUT_FIELD_HEADER_ONLY");

    /**
     * Key looked up in the resource bundle, for example "HttpTx_10005" for BASE_URL_NOT_EMPTY.
     */
    private final String msgCode;
    /**
     * Text returned instead of the bundle entry when the bundle or the msgCode key cannot be
     * found.
     */
    private final String msgKey;
    
    private static final String resourceBaseName = "com.valmeto.metadata.common.transformation.httptx.evaluator.HttpTxBundle";
    /**
     * Caches one bundle per Locale. Two threads can both miss the cache for the same locale and
     * load the bundle twice; the later put replaces the earlier entry.
     */
    private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();
    
    @Override
    public String getMsgCode() {
        return this.msgCode;
    }
    
    @Override
    public String getMsgKey() {
        return this.msgKey;
    }
    
    @Override
    public InfaMessage getInfaMessage() {
        
        return getInfaMessage(this);
    }
    
    @Override
    public InfaMessage getInfaMessage(Object... args) {
        
        return getInfaMessage(this, args);
    }
    
    @Override
    public String getText(Locale locale, Object... args) {
        
        return getText(this, locale, args);
    }
    
    HttptxMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public static InfaMessage getInfaMessage(HttptxMsg msgId) {
        
        return new InfaMessage(msgId, null);
    }

    public static InfaMessage getInfaMessage(HttptxMsg msgId, Object... args) {
        
        return new InfaMessage(msgId, args);
    }
    
    public static String getText(HttptxMsg msgId) {

        // The cast passes a null array instead of an array holding one null, so getText takes the
        // raw, unformatted branch.
        return getText(msgId, Locale.getDefault(), (Object[])null);
    }
    
    public static String getText(HttptxMsg msgId, Object... args) {

        return getText(msgId, Locale.getDefault(), args);
    }
    
    public static String getText(HttptxMsg msgId, Locale locale, Object... args) {

        try {
            ResourceBundle bundle = getResourceBundle(locale);
            // getBundle or getString throws MissingResourceException when the bundle or the key is
            // absent; both cases land in the catch below.
            String unformattedMsg = bundle.getString(msgId.getMsgCode());

            // A null args array returns the pattern untouched, so MessageFormat quoting and
            // placeholders are not processed. An empty non-null array still goes through
            // MessageFormat.
            if (args == null) {
                
                return unformattedMsg;
            }
            else {
                
                MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
                return formatter.format(args);
            }
        }
        catch (MissingResourceException e) {
            
            // With args, the fallback appends them, so BASE_URL_NOT_EMPTY with args {"tx1"} yields
            // "BASE_URL_NOT_EMPTY [tx1]".
            if (args == null) {
                
                return msgId.getMsgKey();
            }
            else {
                
                return msgId.getMsgKey() + " " + Arrays.deepToString(args);
            }
        }
    }
    
    /**
     * Checks the default locale only, whatever locale getText is later called with.
     */
    public static boolean isAvailable(HttptxMsg msgId) {
    
        try {
            ResourceBundle bundle = getResourceBundle();
            String msg = bundle.getString(msgId.getMsgCode());
            if (msg != null) {
                
                return true;
            }
            else {
                
                return false;
            }
        }
        catch (MissingResourceException e) {
            
            return false;
        }
    }
        
    public static ResourceBundle getResourceBundle() {
        
        return getResourceBundle(Locale.getDefault());
    }
    
    private static ResourceBundle getResourceBundle(Locale locale) {
        
        ResourceBundle bundle = bundleMap.get(locale);
        if (bundle == null) {
            
            // Loads through HttptxMsg's own class loader, so the bundle must be visible to the
            // loader that loaded this enum.
            bundle = ResourceBundle.getBundle(HttptxMsg.resourceBaseName, locale, HttptxMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
        }
        
        return bundle;
    }
}
