/*
 * Represents a rank transformation that keeps a scope, a case-sensitivity flag and two cache
 * sizes. It exposes the inherited data-interface list as a list typed to RankDataInterface. Each
 * typed setter passes through iCheckProxy, stores the value and reports the old and new values via
 * iChanged under the property id. The reflective iGet, iSet, iHasItems and iInverseSet map ids 12
 * to 16 onto these members and pass other ids to AbstractTransformationImpl.
 */
package com.valmeto.metadata.common.transformation.rank.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.rank.RankDataInterface;
import com.valmeto.metadata.common.transformation.rank.RankIPackage;
import com.valmeto.metadata.common.transformation.rank.RankTx;
import java.util.List;

public class RankTxImpl extends AbstractTransformationImpl implements RankTx {
	private static final long serialVersionUID = 1L;

	/**
	 * These initial values match the defaults the rank package declares for the same properties.
	 */
	protected TransformationScope scope = TransformationScope.row;
	protected boolean caseSensitive = true;
	protected long dataCacheSize = 0L;
	protected long indexCacheSize = 0L;

	public RankTxImpl() {
		iSetIClass(RankIPackage.I_INSTANCE.getRankTxIClass());
	}

	public RankTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public TransformationScope getScope() {
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		iCheckProxy();
		TransformationScope oldValue = scope;
		scope = value;
		// 13 is the scope property id; each setter here passes its own id, from 13 to 16, matching
		// the iGet cases.
		iChanged(13, oldValue, scope);
	}

	public boolean isCaseSensitive() {
		iCheckProxy();
		return caseSensitive;
	}

	public void setCaseSensitive(boolean value) {
		iCheckProxy();
		boolean oldValue = caseSensitive;
		caseSensitive = value;
		iChanged(14, oldValue, caseSensitive);
	}

	public long getDataCacheSize() {
		iCheckProxy();
		return dataCacheSize;
	}

	public void setDataCacheSize(long value) {
		iCheckProxy();
		long oldValue = dataCacheSize;
		dataCacheSize = value;
		iChanged(15, oldValue, dataCacheSize);
	}

	public long getIndexCacheSize() {
		iCheckProxy();
		return indexCacheSize;
	}

	public void setIndexCacheSize(long value) {
		iCheckProxy();
		long oldValue = indexCacheSize;
		indexCacheSize = value;
		iChanged(16, oldValue, indexCacheSize);
	}

	public List<RankDataInterface> getRankInterface() {
		// IListCreator builds a list typed to RankDataInterface from getDataInterfaces(). The cast
		// requires that inherited collection to be an IMFAbstractList.
		return IListCreator.<DataInterface, RankDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasRankInterface() {
		// Reports whether the inherited data-interface collection has items; getRankInterface is
		// built from the same collection.
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this IClass are rejected, and the error names the property and the
		// class. The encrypted flag only reaches the superclass.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return getRankInterface();
			case 13: return getScope();
			case 14: return isCaseSensitive();
			case 15: return getDataCacheSize();
			case 16: return getIndexCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Scope is passed on without iMandatory, so a null value reaches the field. The
			// boolean and long cases are unboxed and must yield non-null values.
			case 13: setScope((TransformationScope) value); break;
			case 14: setCaseSensitive((Boolean) iMandatory(property, value)); break;
			case 15: setDataCacheSize((Long) iMandatory(property, value)); break;
			case 16: setIndexCacheSize((Long) iMandatory(property, value)); break;
			// The rank interface collection cannot be replaced as a whole, so this throws with the
			// property name and the IClass.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 12: return hasRankInterface();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Writes the fields directly, with no proxy check and no iChanged report. The Boolean
			// and Long casts unbox, so those values must be non-null.
			case 13: scope = (TransformationScope) value; break;
			case 14: caseSensitive = (Boolean) value; break;
			case 15: dataCacheSize = (Long) value; break;
			case 16: indexCacheSize = (Long) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Each handle is picked by its position in the full property list, which equals its id: 12
		// is rankInterface and 16 is indexCacheSize.
		List<IProperty> ps = RankIPackage.I_INSTANCE.getRankTxIClass().getAllProperties(true);
		RankTx.Properties.RANK_INTERFACE = ps.get(12);
		RankTx.Properties.SCOPE = ps.get(13);
		RankTx.Properties.CASE_SENSITIVE = ps.get(14);
		RankTx.Properties.DATA_CACHE_SIZE = ps.get(15);
		RankTx.Properties.INDEX_CACHE_SIZE = ps.get(16);
	}
}
