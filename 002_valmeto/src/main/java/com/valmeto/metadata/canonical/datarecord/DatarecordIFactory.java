package com.valmeto.metadata.canonical.datarecord;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.canonical.datarecord.impl.DatarecordIFactoryImpl;

public interface DatarecordIFactory extends IFactory {
	DatarecordIFactory I_INSTANCE = new DatarecordIFactoryImpl();
}
