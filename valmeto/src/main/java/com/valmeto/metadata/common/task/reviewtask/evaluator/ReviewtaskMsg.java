/*
 * Maps each review-task message constant to a bundle code and a fallback key, and turns the code
 * into user text through a resource bundle that is loaded per locale and cached in a static map.
 * getText looks up the code and fills placeholders with MessageFormat only when an argument array
 * is given. If the bundle or the entry is missing, it returns the key, with the arguments appended
 * when there are any. The InfaMessage factories pair the constant with its arguments so the text
 * can be rendered later.
 */
package com.valmeto.metadata.common.task.reviewtask.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public enum ReviewtaskMsg implements InfaMessageEnum {
	REVIEW_TASK_HAS_NO_TASK_TO_REVIEW("ReviewTask_10001", "REVIEW_TASK_HAS_NO_TASK_TO_REVIEW");

	private final String msgCode;

	private final String msgKey;

	private static final String resourceBaseName = "com.valmeto.metadata.common.task.reviewtask.evaluator.ReviewTaskBundle";
	
	/**
	 * Holds one loaded bundle per locale and never removes entries, so every locale that has been
	 * requested stays cached.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap = new ConcurrentHashMap<Locale, ResourceBundle>(); 

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}
	
	private static ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale); 
		if (bundle == null) {
			// If no bundle exists for the base name, getBundle throws MissingResourceException,
			// which getText catches to fall back to the key; nothing is cached in that case.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, ReviewtaskMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	ReviewtaskMsg(String msgCode, String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	@Override
	public String getMsgCode() {
		return msgCode;
	}

	@Override
	public String getMsgKey() {
		return msgKey;
	}

	/**
	 * Get an InfaMessage instance based on this enumeration. {@see
	 * com.valmeto.messages.InfaMessage}
	 * 
	 * @return an InfaMessage instance
	 */
	@Override
	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}
	
	/**
	 * Get an InfaMessage instance based on this enumeration. {@see
	 * com.valmeto.messages.InfaMessage}
	 * 
	 * @return an InfaMessage instance
	 */
    @Override
	public InfaMessage getInfaMessage(Object... args) {
		return getInfaMessage(this, args);
	}
    
    @Override
    public String getText(Locale locale, Object... args) {
    	return getText(this, locale, args);
    }
    
    public static InfaMessage getInfaMessage(ReviewtaskMsg msgId) {
        return new InfaMessage(msgId, null);
    }
    
    public static InfaMessage getInfaMessage(ReviewtaskMsg msgId, Object... args) {
        return new InfaMessage(msgId, args);
    }
    
	public static String getText(ReviewtaskMsg msgId) {
		// The cast makes args itself null rather than a one-element array holding null, so getText
		// returns the stored pattern without running MessageFormat.
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}
	
	public static String getText(ReviewtaskMsg msgId, Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}
	
	public static String getText(ReviewtaskMsg msgId, Locale locale, Object... args) {
		String unformattedMsg;
		try {
			unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			if (args == null) {
				return unformattedMsg;
			}
			MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			// With args {"A", 3}, the fallback text is "REVIEW_TASK_HAS_NO_TASK_TO_REVIEW [A, 3]";
			// deepToString also prints nested arrays.
			if (args == null) {
				return msgId.getMsgKey();
			} else {
				return msgId.getMsgKey() + " " + Arrays.deepToString(args);
			}
		}
	}
	
    /**
     * Checks only the default locale's bundle, so a message that exists only for another locale
     * still reports false here.
     */
    public static boolean isAvailable(ReviewtaskMsg msgId) {
        String msg;
        try {
            msg = getResourceBundle().getString(msgId.getMsgCode());
            return (msg != null);
        } catch (MissingResourceException e) {
            return false;
        }
    }
}
