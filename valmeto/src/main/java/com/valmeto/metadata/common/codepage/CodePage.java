/*
 * Interface for a named element carrying an integer id; its ID property constant is filled when
 * Properties is first loaded, by its static block calling CodePageImpl.initIProperties.
 */
package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.codepage.impl.CodePageImpl;
import com.valmeto.metadata.common.core.NamedElement;

public interface CodePage extends NamedElement {
	IClass ICLASS = CodepageIPackage.I_INSTANCE.getCodePageIClass();

	int getId();
	void setId(int value);

	public static class Properties extends NamedElement.Properties {
		public static IProperty ID = null;

		static {
			CodePageImpl.initIProperties();
		}
	}
}
