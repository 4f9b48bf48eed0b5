package com.valmeto.metadata.relational.sourcespec.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
* <p>
* Localizable messages for TableSourceSpec validation. The message texts are
* loaded from the <b>TableSourceSpecBundle</b> resource bundle, where each
* text is identified by the {@link TablesourcespecMsg#getMsgCode() msgCode}
* of its enum constant.
* </p>
* 
* <p>
* Messages are templates in the {@link java.text.MessageFormat} syntax, with
* arguments enclosed in <b>{}</b>.
* </p>
* 
* <p>
* The {@link #getInfaMessage(TablesourcespecMsg, Object[]) getInfaMessage(messageId,
* args)} returns an instance of {@link InfaMessage} which encapsulates the
* <b>messageId</b> and the <b>args</b>.
* </p>
* 
* <p>
* The {@link #getText(TablesourcespecMsg, Object[]) getText(messageId, args)} substitutes
* the placeholders with the provided <b>args</b> and returns the formatted message
* <b>String</b>. If the text is missing from the bundle, the
* {@link TablesourcespecMsg#getMsgKey() msgKey} (followed by the args, if any) is returned instead.
* </p>
*/
public enum TablesourcespecMsg implements InfaMessageEnum {

	// -------------------- ENUMS --------------------
	

	DATA_OBJECT_NOT_FOUND( "TableSourceSpec_10001", "DATA_OBJECT_NOT_FOUND" ),
	/**
	 * Each constant's first value is the bundle key looked up in getText; the second is only the
	 * fallback text when the bundle or key is missing.
	 */
	DATA_OBJECT_INVALID( "TableSourceSpec_10002", "DATA_OBJECT_INVALID" ), ;

	private final String	msgCode;
	private final String	msgKey;

	private static final String  resourceBaseName = "com.valmeto.metadata.relational.sourcespec.evaluator" + "." + "TableSourceSpecBundle";
	/**
	 * Caches one bundle per locale; the get-then-put race is benign because concurrent loads for
	 * the same locale yield equivalent bundles and the later put simply overwrites.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>();


	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if(bundle == null){
			// Loads through this enum's class loader so the bundle is found next to this class
			// even when the context loader differs.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, TablesourcespecMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}
	TablesourcespecMsg( String msgCode, String msgKey ){
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	/**
	*
	* @see
	* com.valmeto.messages.InfaMessageEnum#getMsgCode()
	*/
	public String getMsgCode(){
		return msgCode;
	}

	/**
	*
	* @see
	* com.valmeto.messages.InfaMessageEnum#getMsgKey()
	*/
	public String getMsgKey(){
		return msgKey;
	}

	/**
	* Instance wrapper that delegates to the static getInfaMessage method.
	*/
	@Override
	public InfaMessage getInfaMessage(){
		return getInfaMessage(this);
	}

	/**
	* Instance wrapper that delegates to the static getInfaMessage method.
	*/
	@Override
	public InfaMessage getInfaMessage(Object... args){
		return getInfaMessage(this,args);
	}

	/**
	* Instance wrapper that delegates to the static getText method.
	*/
	@Override
	public String getText(Locale locale, Object... args){
		return getText(this,locale,args);
	}

	// -------------------- METHODS --------------------

	/**
	* Returns an <b>InfaMessage</b> with a null Object list.
	*
	* @param msgId
	* @return InfaMessage
	*/
	public static InfaMessage getInfaMessage( TablesourcespecMsg msgId ){
		// The cast makes null the whole varargs array rather than a single null argument, which
		// getText treats as "no formatting".
		return new InfaMessage(msgId,(Object[])null);
	}

	/**
	* Returns an <b>InfaMessage</b> with the Object list <b>args</b>.
	*
	* @param msgId
	* @param args
	* @return InfaMessage
	*/
	public static InfaMessage getInfaMessage( TablesourcespecMsg msgId, Object... args ){
		return new InfaMessage(msgId,args);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b> in the
	* <b>default Locale</b>
	*
	* @param msgId
	* @return
	*/
	public static String getText( TablesourcespecMsg msgId ){
		// Same cast as above, so the unformatted template is returned.
		return getText(msgId,Locale.getDefault(),(Object[])null);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b> in the
	* <b>default Locale</b> and <b>Object list args</b>
	*
	* @param msgId
	* @param args
	* @return
	*/

	public static String getText( TablesourcespecMsg msgId, Object... args ){
		return getText(msgId,Locale.getDefault(),args);
	}

	/**
	* Returns the message <b>String</b> for <b>msgId</b>, <b>locale</b>, and
	* message argument placeholders.
	*
	* @param msgId
	* @param locale
	* @param args
	* @return
	*/
	public static String getText( TablesourcespecMsg msgId, Locale locale, Object... args ){
		try{
			String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null args array returns the raw template, so quotes and braces are not processed
			// by MessageFormat; an empty array, by contrast, is formatted.
			if(args == null){
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg,locale);
			// For example, a template "Table {0} is invalid" with args {"ORDERS"} gives "Table
			// ORDERS is invalid".
			return formatter.format(args);

		}catch(MissingResourceException e){
			if(args == null){
				return msgId.getMsgKey();
			}
			// Fallback keeps the arguments visible, e.g. "DATA_OBJECT_INVALID [ORDERS]".
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);

		}
	}

	/**
	 * Checks only the default locale; a message may be present here yet missing for another locale
	 * passed to getText.
	 */
	public static boolean isAvailable( TablesourcespecMsg msgId ){
		try{
			String msg = getResourceBundle().getString(msgId.getMsgCode());
			return (msg != null);
		}catch(MissingResourceException e){
			return false;
		}
	}

	

	
}
