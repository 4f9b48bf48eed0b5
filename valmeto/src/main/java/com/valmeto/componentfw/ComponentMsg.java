package com.valmeto.componentfw;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

// DO NOT DELETE comments starting with <<
/**
* ComponentMsg enum defines the messages of the component framework and its utilities.
*/
public enum ComponentMsg implements InfaMessageEnum {
    /** << argument already exists >>. */
    ARGUMENT_filename_ALREADY_EXISTS("COMPONENT_0001", "ARGUMENT_filename_ALREADY_EXISTS"),
    /** << argument is not a directory >>. */
    ARGUMENT_filename_IS_NOT_A_DIRECTORY("COMPONENT_0002", "ARGUMENT_filename_IS_NOT_A_DIRECTORY"),
    /** << referenced bean has no definition >>. */
    BEAN_DEFINITION_NOT_EXIST_beanname("COMPONENT_0003", "BEAN_DEFINITION_NOT_EXIST_beanname"),
    /** << circular dependency between beans >>. */
    CIRCULAR_DEPENDENCY_BETWEEN_BEANS("COMPONENT_0004", "CIRCULAR_DEPENDENCY_BETWEEN_BEANS"),
    /** << no circular dependency between beans >>. */
    NO_CIRCULAR_DEPENDENCY_BETWEEN_BEANS("COMPONENT_0005", "NO_CIRCULAR_DEPENDENCY_BETWEEN_BEANS"),
    /** << failure to create jar >>. */
    FAILED_TO_CREATE_JAR_FILE_jarfile_reason("COMPONENT_0006", "FAILED_TO_CREATE_JAR_FILE_jarfile_reason"),
    /** << failure to extract jar >>. */
    FAILED_TO_EXTRACT_JAR_FILE_jarfile_reason("COMPONENT_0007", "FAILED_TO_EXTRACT_JAR_FILE_jarfile_reason"),
    /** << failure to list jar >>. */
    FAILED_TO_LIST_FILES_FROM_JAR_FILE_jarfile_reason("COMPONENT_0008", "FAILED_TO_LIST_FILES_FROM_JAR_FILE_jarfile_reason"),
    /** << file in the place of a directory >>. */
    filename_EXISTS_WITH_SAME_NAME_AS_DIRECTORY("COMPONENT_0009", "filename_EXISTS_WITH_SAME_NAME_AS_DIRECTORY"),
    /** << file in the place of the manifest folder >>. */
    filename_EXISTS_WITH_SAME_NAME_AS_MANIFEST_FILE_FOLDER("COMPONENT_0010", "filename_EXISTS_WITH_SAME_NAME_AS_MANIFEST_FILE_FOLDER"),
    /** << failure to load the component definitions >>. */
    FAILED_TO_LOAD_COMPONENTS_reason("COMPONENT_0011", "FAILED_TO_LOAD_COMPONENTS_reason"),
    /** << failure to get a component >>. */
    FAILED_TO_GET_COMPONENT_name_reason("COMPONENT_0012", "FAILED_TO_GET_COMPONENT_name_reason");
    /** ifc code. */
    private final String msgCode;
    /** Ifc information key. */
    private final String msgKey;
    /** resource base name. */
    private static final String resourceBaseName = "com.valmeto.componentfw.messages";

    /**
     * This variable stores the mapping of Locales to
     * ResourceBundles. The use of this variable is thread-safe.
     */
     private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap =
        new ConcurrentHashMap<Locale,ResourceBundle>();

     /**
      * Getter.
      * @return the resource bundle
      */
     public static ResourceBundle getResourceBundle() {
         // The default locale is read on every call, so a later Locale.setDefault selects a
         // different cached bundle.
         return getResourceBundle(Locale.getDefault());
     }

     /**
      * Getter.
      * @param locale
      *            the locale
      * @return the resource bundle
      */
     private static ResourceBundle getResourceBundle(final Locale locale) {
         // The get and put are not atomic; two threads may each load the bundle, and either result
         // serves.
         ResourceBundle bundle = bundleMap.get(locale);
         // A null locale makes this lookup throw NullPointerException, because ConcurrentHashMap
         // accepts no null keys.
         if (bundle == null) {
            // A missing bundle throws MissingResourceException and leaves nothing cached.
            bundle = ResourceBundle.getBundle(resourceBaseName, locale,
                ComponentMsg.class.getClassLoader());
            // The cache is keyed by the requested locale, even when getBundle fell back to a
            // parent bundle. Entries are never removed.
            bundleMap.put(locale, bundle);
         }
         return bundle;
     }

    /**
     * Constructor.
     * @param theMsgCode
     *            ifc code
     * @param theMsgKey
     *            ifc information key
     */
    ComponentMsg(final String theMsgCode, final String theMsgKey) {
        // msgCode is the bundle key used for lookup. msgKey is only the fallback text when the
        // lookup fails.
        this.msgCode = theMsgCode;
        this.msgKey = theMsgKey;
    }

    /**
     * Getter. 
     * @return ifc code
     */
    public String getMsgCode() {
        return msgCode;
    }

    /**
     * Getter.
     * @return ifc information key
     */
    public String getMsgKey() {
        return msgKey;
    }

    /**
     * Returns <code>InfaMessage</code> object without
     * populated arguments.
      * @return InfaMessage object containing the MessageKey
      * represented by the enum.
     */
    public InfaMessage getInfaMessage() {
        // This resolves to the static one-argument overload rather than the varargs one, so the
        // message carries a null argument array.
        return getInfaMessage(this);
    }

    /**
     * Returns <code>InfaMessage</code> object with populated
     * arguments for resolving tokens if any present
     * in the message string.
      * @param arguments arguments which need to be replaced
      *  if the message string contains tokens.
      * @return InfaMessage object containing the MessageKey
      * represented by the enum.
      */
    public InfaMessage getInfaMessage(final Object... arguments) {
        // This resolves to the static overload taking the enum first. A null array passed by the
        // caller reaches InfaMessage as null.
        return getInfaMessage(this, arguments);
    }

    /**
     * Return String with
     * populated arguments matching language in the given locale.
     * @return String object containing the Message
     * represented by the enum being accessed.
     */
    public String getText(final Locale locale, final Object... arguments) {
        // This resolves to the static getText, which does the bundle lookup and formatting.
        return getText(this, locale, arguments);
    }

    /**
      * Returns <code>InfaMessage</code> object without any
      * arguments.
      * @param msgId - MessageKey to be put into InfaMessage
      * @return infa message object
      */
    public static InfaMessage getInfaMessage(final ComponentMsg msgId) {
        // The explicit null array means no arguments, unlike an array holding a single null.
        return new InfaMessage(msgId, (Object[]) null);
    }

    /**
      * Returns <code>InfaMessage</code> object with
      * arguments.
      * @param msgId
      *            - MessageKey to be put into InfaMessage
      * @param arguments
     *            arguments pushed into messages if the messages
     *            requires tokens
      * @return infa message object
      */
    public static InfaMessage getInfaMessage(final ComponentMsg msgId, final Object... arguments) {
        // arguments is null only when the caller passes a null array explicitly. A call with no
        // arguments gives an empty array.
        return new InfaMessage(msgId, arguments);
    }

    /**
     * Returns java.lang.String without any arguments.
     * @param msgId - MessageKey to be put into InfaMessage
     * @return localized text
     */
    public static String getText(final ComponentMsg msgId) {
        // The null array makes getText return the stored pattern without MessageFormat.
        return getText(msgId, Locale.getDefault(), (Object[]) null);
    }

    /**
     * Returns java.lang.String with
     * arguments.
     * @param msgId
     *            - msgKey to be looked up
     * @param arguments
     *            arguments pushed into messages if the messages
     *            requires tokens
     * @return localized text
     */
    public static String getText(final ComponentMsg msgId, final Object... arguments) {
        // The JVM default locale is read at each call.
        return getText(msgId, Locale.getDefault(), arguments);
    }

    /**
     * Returns java.lang.String.
     * @param msgId
     *            - msgKey to be looked up
     * @param locale
     *            - Locale required
     * @param arguments
     *            arguments pushed into messages if the messages
     *            requires tokens
     * @return localized text
     */
    public static String getText(final ComponentMsg msgId, final Locale locale, final Object... arguments) {

        String retStr = null;

        try {
            // Only MissingResourceException is caught below, so a NullPointerException from a null
            // locale reaches the caller.
            final ResourceBundle rb = getResourceBundle(locale);
            // The lookup uses msgCode, not msgKey.
            final String unformattedMsg = rb.getString(msgId.getMsgCode());

            // arguments is null when getText is called without arguments,
            // in this case it simply returns the unformatted message
            if (arguments == null) {
                return unformattedMsg;
            }

            // Single quotes in a pattern are escapes, and placeholders with no matching argument
            // stay as written.
            final MessageFormat msgFmt = new MessageFormat(unformattedMsg, locale);
            // An invalid pattern, or an argument that does not suit its format element, throws
            // IllegalArgumentException, and that exception is not caught here.
            retStr = msgFmt.format(arguments);

        } catch (final MissingResourceException ex) {

            // With no bundle or key, the fallback is the key alone or the key followed by the
            // argument list.
            if (arguments == null) {
                return msgId.getMsgKey();
            }
            // For example, FAILED_TO_GET_COMPONENT_name_reason with arguments "x" and "y" gives
            // "FAILED_TO_GET_COMPONENT_name_reason [x, y]". Nested arrays are printed element by
            // element.
            retStr = msgId.getMsgKey() + " " + Arrays.deepToString(arguments);
        } // catch

        return retStr;
    }

    /**
     * Returns true if the resource bundle for the msgId is available,
     * false otherwise.
     * @param msgId
     *            - msgKey to be looked up
     * @return true if available, false otherwise
     */
    public static boolean isAvailable(final ComponentMsg msgId) {
        try {
            // Availability is checked for the default locale only.
            final ResourceBundle rb = getResourceBundle();
            final String msg = rb.getString(msgId.getMsgCode());
            // getString throws for a missing key, so any value reached here means available.
            return (msg != null);
        } catch (final MissingResourceException ex) {
            // A missing bundle and a missing key both end here.
            return false;
        }
    }

    // <Enum> class method -  end

}
