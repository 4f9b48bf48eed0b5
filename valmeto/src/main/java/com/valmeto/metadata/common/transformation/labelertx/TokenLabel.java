/*
 * Pairs an enabled flag with a Lookup. Its ICLASS comes from the labeler package, and its
 * Properties constants are filled by TokenLabelImpl.initIProperties on first use.
 */
package com.valmeto.metadata.common.transformation.labelertx;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.transformation.labelertx.impl.TokenLabelImpl;

public interface TokenLabel {
	IClass ICLASS = LabelertxIPackage.I_INSTANCE.getTokenLabelIClass();

	boolean isEnabled();
	void setEnabled(boolean value);

	Lookup getLookup();
	void setLookup(Lookup value);

	public static class Properties {
		public static IProperty ENABLED = null;
		public static IProperty LOOKUP = null;

		static {
			TokenLabelImpl.initIProperties();
		}
	}
}
