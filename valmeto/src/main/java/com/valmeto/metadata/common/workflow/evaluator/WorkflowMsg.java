/*
 * Resolves workflow message constants to localized text. getText looks up msgCode in a resource
 * bundle cached per locale and formats it with MessageFormat when arguments are given. When the
 * bundle or the code is missing, it falls back to msgKey followed by the arguments. getInfaMessage
 * wraps a constant and its arguments in an InfaMessage instead of producing text.
 */
package com.valmeto.metadata.common.workflow.evaluator;

import com.valmeto.messages.InfaMessage;
import com.valmeto.messages.InfaMessageEnum;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Message identifiers for the link rules of workflow task instances. Each pairs a code, looked up in the resource bundle,
 * with a key used as fallback text.
 */
public enum WorkflowMsg implements InfaMessageEnum {

	START_TASK_WITH_INCOMING_LINKS("Workflow_10001", "START_TASK_WITH_INCOMING_LINKS"),
	END_TASK_WITH_OUTGOING_LINKS("Workflow_10002", "END_TASK_WITH_OUTGOING_LINKS"),
	TASK_WITH_MULTIPLE_INCOMING_LINKS("Workflow_10003", "TASK_WITH_MULTIPLE_INCOMING_LINKS"),
	TASK_WITH_MULTIPLE_OUTGOING_LINKS("Workflow_10004", "TASK_WITH_MULTIPLE_OUTGOING_LINKS");

	private final String	msgCode;
	private final String	msgKey;

	private static final String	resourceBaseName	= "com.valmeto.metadata.common.workflow.evaluator.WorkflowBundle";

	/**
	 * Two threads that miss the cache at the same time both load the bundle, and the later put
	 * replaces the earlier entry.
	 */
	private static ConcurrentHashMap<Locale, ResourceBundle> bundleMap         = new ConcurrentHashMap<Locale, ResourceBundle>();

	public static ResourceBundle getResourceBundle() {
		return getResourceBundle(Locale.getDefault());
	}

	private static ResourceBundle getResourceBundle(final Locale locale) {
		ResourceBundle bundle = bundleMap.get(locale);
		if (bundle == null) {
			// getBundle throws MissingResourceException when no bundle is found, and getText and
			// isAvailable catch it; nothing is cached then, so every later call retries the
			// lookup.
			bundle = ResourceBundle.getBundle(resourceBaseName, locale, WorkflowMsg.class.getClassLoader());
			bundleMap.put(locale, bundle);
		}
		return bundle;
	}

	private WorkflowMsg(final String msgCode, final String msgKey) {
		this.msgCode = msgCode;
		this.msgKey = msgKey;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public InfaMessage getInfaMessage() {
		return getInfaMessage(this);
	}

	public InfaMessage getInfaMessage(final Object... args) {
		return getInfaMessage(this, args);
	}

	public String getText(final Locale locale, final Object... args) {
		return getText(this, locale, args);
	}

	public static InfaMessage getInfaMessage(final WorkflowMsg msgId) {
		return new InfaMessage(msgId, null);
	}

	public static InfaMessage getInfaMessage(final WorkflowMsg msgId, final Object... args) {
		return new InfaMessage(msgId, args);
	}

	public static String getText(final WorkflowMsg msgId) {
		return getText(msgId, Locale.getDefault(), (Object[]) null);
	}

	/**
	 * Called with no arguments, the varargs array is empty rather than null, so the pattern still
	 * goes through MessageFormat.
	 */
	public static String getText(final WorkflowMsg msgId, final Object... args) {
		return getText(msgId, Locale.getDefault(), args);
	}

	public static String getText(final WorkflowMsg msgId, final Locale locale, final Object... args) {
		try {
			final String unformattedMsg = getResourceBundle(locale).getString(msgId.getMsgCode());
			// A null args array returns the raw pattern, leaving placeholders and quotes exactly
			// as written in the bundle.
			if (args == null) {
				return unformattedMsg;
			}
			final MessageFormat formatter = new MessageFormat(unformattedMsg, locale);
			return formatter.format(args);
		} catch (MissingResourceException e) {
			if (args == null) {
				return msgId.getMsgKey();
			}
			// Example: with the code missing and args {"wf1"}, the result is
			// TASK_WITH_MULTIPLE_INCOMING_LINKS [wf1].
			return msgId.getMsgKey() + " " + Arrays.deepToString(args);
		}
	}

	/**
	 * Checks only the bundle for the default locale.
	 */
	public static boolean isAvailable(final WorkflowMsg msgId) {
		try {
			final String msg = getResourceBundle().getString(msgId.getMsgCode());
			return msg != null;
		} catch (MissingResourceException e) {
			return false;
		}
	}

}
