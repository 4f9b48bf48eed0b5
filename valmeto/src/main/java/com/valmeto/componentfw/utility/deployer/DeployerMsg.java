package com.valmeto.componentfw.utility.deployer;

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
* DeployerMsg enum defines all the messages that the java files need to expose to the outside world.
*/

public enum DeployerMsg implements InfaMessageEnum {

    /**
     << failure to deploy >>
     */
    FAILED_TO_DEPLOY_IFC_reason("DEPLOYER_0001", "FAILED_TO_DEPLOY_IFC_reason"),

    /**
     << failure to undeploy >>
     */
    FAILED_TO_UNDEPLOY_IFC_reason("DEPLOYER_0002", "FAILED_TO_UNDEPLOY_IFC_reason"),

    /**
     << failure to deploy >>
     */
    FAILED_TO_DEPLOY_UTILITY_JAR_reason("DEPLOYER_0003", "FAILED_TO_DEPLOY_UTILITY_JAR_reason"),

    /**
     << failure to undeploy >>
     */
    FAILED_TO_UNDEPLOY_UTILITY_JAR_reason("DEPLOYER_0004", "FAILED_TO_UNDEPLOY_UTILITY_JAR_reason"),

    /**
     << Invalid command line option >>
     */
    INVALID_COMMAND_LINE_OPTION_problem("DEPLOYER_0005", "INVALID_COMMAND_LINE_OPTION_problem"),

    /**
     << Failed to create object importer instance >>
     */
    FAILED_TO_CREATE_OBJECT_IMPORTER_problem("DEPLOYER_0006", "FAILED_TO_CREATE_OBJECT_IMPORTER_problem"),

    /**
     << Failed to import object >>
     */
    FAILED_TO_IMPORT_OBJECT_problem("DEPLOYER_0007", "FAILED_TO_IMPORT_OBJECT_problem"),

    /**
     << Deployment directory not specified >>
     */
    DEPLOYMENT_DIRECTORY_NOT_SPECIFIED("DEPLOYER_0008", "DEPLOYMENT_DIRECTORY_NOT_SPECIFIED"),

    /**
     << successfully deployed >>
     */
    IFC_DEPLOYED_ifcname("DEPLOYER_0009", "IFC_DEPLOYED_ifcname"),

    /**
     << successfully deployed >>
     */
    UTILITY_JAR_DEPLOYED_jarname("DEPLOYER_0010", "UTILITY_JAR_DEPLOYED_jarname"),
    
    /**
     << Utility jar not deployed >>
     */
    UTILITY_JAR_NOT_DEPLOYED_jarname("DEPLOYER_0011", "UTILITY_JAR_NOT_DEPLOYED_jarname"),
    
    /**
     << Utility jar not undeployed >>
     */
    UTILITY_JAR_NOT_UNDEPLOYED_jarname("DEPLOYER_0012", "UTILITY_JAR_NOT_UNDEPLOYED_jarname"),
    
    /**
     << a package <package> could not be deleted >>
     */
    PACKAGE_DELETION_FAILURE_package("DEPLOYER_0013", "PACKAGE_DELETION_FAILURE_package"),

    /**
     << invalid operation type >>
     */
    INVALID_OPERATION_TYPE("DEPLOYER_0014", "INVALID_OPERATION_TYPE"),
    
    /**
     << multiple operation type >>
     */
    MULTIPLE_OPERATION_TYPES("DEPLOYER_0015", "MULTIPLE_OPERATION_TYPES"),
    
    /**
     << invalid application type >>
     */
    INVALID_APPLICATION_TYPE("DEPLOYER_0016", "INVALID_APPLICATION_TYPE"),
    
    /**
    << incorrect option for non-eclipse >>
    */
    INCORRECT_NON_ECLIPSE_OPTION("DEPLOYER_0017", "INCORRECT_NON_ECLIPSE_OPTION"),

    /**
     * The semicolon ends the constant list; new messages go above it, each with a unique code that
     * must also be a key in the messages bundle.
     */
    ; //  End of enum elements

    private final String msgCode;
    private final String msgKey;
    /**
     * Bundles are loaded as com/valmeto/componentfw/utility/deployer/messages plus locale
     * suffixes, through this enum's class loader.
     */
    private static final String resourceBaseName = "com.valmeto.componentfw.utility.deployer.messages";
    // <Enum> class variables -  end


    /**
     * This variable stores the mapping of Locales to
     * ResourceBundles. The use of this variable is thread-safe.
     */
     private static ConcurrentHashMap<Locale,ResourceBundle> bundleMap =
        new ConcurrentHashMap<Locale,ResourceBundle>();

     /**
      * Returns a <code>java.util.ResourceBundle</code>
      * instance for the default locale and this
      * enum.  Thread-safe is guaranteed, subject to the
      * guarantees given by
      * {@link java.util.concurrent.ConcurrentHashMap java.util.concurrent.ConcurrentHashMap}.
      * @return A ResourceBundle instance for the default
      * locale and this enum.
      * @throws MissingResourceException if the appropriate
      * ResourceBundle could not be found, subject to the
      * semantics of
      * {@link java.util.PropertyResourceBundle java.util.PropertyResourceBundle},
      */

     public static ResourceBundle getResourceBundle() {
         return getResourceBundle(Locale.getDefault());
     }


     /**
      * Returns a <code>java.util.ResourceBundle</code>
      * instance for the specified locale parameter and this
      * enum.  Thread-safe is guaranteed, subject to the
      * guarantees given by
      * {@link java.util.concurrent.ConcurrentHashMap java.util.concurrent.ConcurrentHashMap}.
      * @param locale
      * @return A ResourceBundle instance for the specified
      * locale parameter and this enum.
      * @throws NullPointerException if locale is null.
      * @throws MissingResourceException if the appropriate
      * ResourceBundle could not be found, subject to the
      * semantics of
      * {@link java.util.PropertyResourceBundle java.util.PropertyResourceBundle},
      */
     private static ResourceBundle getResourceBundle(Locale locale) {
         // The get and put are not atomic, so two threads may both load a bundle for one locale;
         // the later put wins and both results are usable.
         ResourceBundle bundle = bundleMap.get(locale);
         if (bundle == null) {
            // ResourceBundle.getBundle throws MissingResourceException when no bundle matches, and
            // nothing is cached in that case, so the lookup is retried next call.
            bundle = ResourceBundle.getBundle(resourceBaseName,locale,
                DeployerMsg.class.getClassLoader());
            bundleMap.put(locale, bundle);
         }
         return bundle;
     }


    /**
     * The code is the bundle key used to look up text; the key is only the fallback text shown
     * when the lookup fails.
     */
    DeployerMsg(String msgCode, String msgKey) {
        this.msgCode = msgCode;
        this.msgKey = msgKey;
    }

    public String getMsgCode() {
        return msgCode;
    }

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
        return getInfaMessage(this);
    }

    /**
     * Returns <code>InfaMessage</code> object with populated
     * arguments for resolving tokens if any present
     * in the message string
      * @param arguments arguments which need to be replaced
      *  if the message string contains tokens.
      * @return InfaMessage object containing the MessageKey
      * represented by the enum.
      */
    public InfaMessage getInfaMessage(Object... arguments) {
        return getInfaMessage(this, arguments);
    }

    /**
     * Returns java.lang.String with
     * populated arguments matching language in the given locale
     * @return String object containing the Message
     * represented by the enum being accessed.
     */
    public String getText(Locale locale, Object... arguments) {
        return getText(this, locale, arguments);
    }

    /**
      * Returns <code>InfaMessage</code> object without any
      * arguments
      * @param msgId - MessageKey to be put into InfaMessage
      */
    public static InfaMessage getInfaMessage(DeployerMsg msgId) {
        // The cast passes a null array rather than an array holding one null, so the message
        // carries no arguments.
        return new InfaMessage(msgId, (Object[])null);
    }

    /**
      * Returns <code>InfaMessage</code> object with
      * arguments
      * @param msgId - MessageKey to be put into InfaMessage
      * @param arguments arguments pushed into messages if the messages requires tokens
      */
    public static InfaMessage getInfaMessage(DeployerMsg msgId, Object... arguments) {
        return new InfaMessage(msgId, arguments);
    }

    /**
     * Returns java.lang.String without any arguments
     * @param msgId - MessageKey to be put into InfaMessage
     */
    public static String getText(DeployerMsg msgId) {
        // The explicit null array selects the branch in getText that returns the raw pattern
        // without running MessageFormat.
        return getText(msgId,Locale.getDefault(),(Object[])null);
    }


    /**
     * Returns java.lang.String with
     * arguments
     * @param msgId - msgKey to be looked up
     * @param arguments arguments pushed into messages if the messages requires tokens
     */
    public static String getText(DeployerMsg msgId, Object... arguments) {
        return getText(msgId,Locale.getDefault(),arguments);
    }


    /**
     * Returns java.lang.String
     * @param msgId - msgKey to be looked up
     * @param locale - Locale required
     * @param arguments arguments pushed into messages if the messages requires tokens
     */
    public static String getText(DeployerMsg msgId, Locale locale, Object... arguments) {

        String retStr= null;

        try {
            ResourceBundle rb = getResourceBundle(locale);
            // Lookup is by code, for example "DEPLOYER_0001", not by the enum name.
            String unformattedMsg = rb.getString(msgId.getMsgCode());

            // arguments is null when getText is called without arguments,
            // in this case it simply returns the unformatted message
            if(arguments == null)
                return unformattedMsg;

            // MessageFormat treats single quotes as escapes and uses the locale for number and
            // date arguments; an argument index with no value stays as its literal placeholder.
            MessageFormat msgFmt = new MessageFormat(unformattedMsg,locale);
            retStr = msgFmt.format(arguments);

        } catch (MissingResourceException ex) {

            // When the bundle or the code is missing, the caller still gets readable text: the key
            // alone, or the key followed by the arguments, for example "IFC_DEPLOYED_ifcname
            // [a.jar]".
            if(arguments == null)
                return msgId.getMsgKey();
            // deepToString also prints nested arrays among the arguments by content.
            retStr = msgId.getMsgKey() + " " + Arrays.deepToString(arguments);
        } // catch

        return retStr;
    }

    /**
     * Returns true if the resource bundle for the msgId is available,
     * false otherwise
     * @param msgId - msgKey to be looked up
     */
    public static boolean isAvailable (DeployerMsg msgId) {
        try {
            // This checks only the default locale, so it can differ from what getText reports for
            // another locale.
            ResourceBundle rb = getResourceBundle();
            String msg = rb.getString(msgId.getMsgCode());
            // ResourceBundle.getString throws rather than returning null for an absent key, so any
            // value reached here counts as available.
            return (msg != null);
        } catch (MissingResourceException ex) {
            return false;
        }
    }

    // <Enum> class method -  end

}
