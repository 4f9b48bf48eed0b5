/*
 * Factory contract for the codepage model; the shared instance creates empty CodePageSystem and
 * CodePage objects.
 */
package com.valmeto.metadata.common.codepage;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.codepage.impl.CodepageIFactoryImpl;

public interface CodepageIFactory extends IFactory {
	CodepageIFactory I_INSTANCE = new CodepageIFactoryImpl();

	CodePageSystem createCodePageSystem();
	CodePage createCodePage();
}
