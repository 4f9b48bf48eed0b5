/*
 * Model contract for a named element owning a list of code pages, with a static handle for that
 * list property.
 */
package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.CodePageSystemImpl;
import com.valmeto.metadata.common.core.NamedElement;
import java.util.List;

public interface CodePageSystem extends NamedElement {
	IClass ICLASS = CodepageIPackage.I_INSTANCE.getCodePageSystemIClass();

	List<CodePage> getCodePages();
	boolean hasCodePages();

	public static class Properties extends NamedElement.Properties {
		/**
		 * Declared before the static block so the block's assignment is not overwritten by this
		 * null initializer.
		 */
		public static IProperty CODE_PAGES = null;

		static {
			CodePageSystemImpl.initIProperties();
		}
	}
}
