/*
 * Declares a task input carrying a token string. Its Properties holder extends
 * TaskInput.Properties and runs TokenizedTaskInputImpl.initIProperties from a static block on
 * first use.
 */
package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.TokenizedTaskInputImpl;

public interface TokenizedTaskInput extends TaskInput {
	IClass ICLASS = BindingIPackage.I_INSTANCE.getTokenizedTaskInputIClass();

	String getToken();
	void setToken(String value);

	public static class Properties extends TaskInput.Properties {
		public static IProperty TOKEN = null;

		static {
			TokenizedTaskInputImpl.initIProperties();
		}
	}
}
