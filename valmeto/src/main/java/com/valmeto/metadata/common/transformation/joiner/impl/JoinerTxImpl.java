/*
 * Holds the configuration of a joiner transformation as a model object. That configuration is a
 * join condition, join type, master sort order, scope, sort and null-ordering flags for master and
 * detail data, a cache directory given as text or as a Parameter, and two cache sizes. Each typed
 * getter and setter calls iCheckProxy first, and each setter reports the old and new value to
 * iChanged under a numeric property id. The generic iGet, iSet, iHasItems and iInverseSet route a
 * property to those members by the same id and pass any other id to the superclass.
 * initIProperties binds the JoinerTx.Properties constants to the class's property list at those
 * same positions.
 */
package com.valmeto.metadata.common.transformation.joiner.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.datahandler.DataInterface;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.transformation.TransformationScope;
import com.valmeto.metadata.common.transformation.impl.AbstractTransformationImpl;
import com.valmeto.metadata.common.transformation.joiner.JoinTypeKind;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerIPackage;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.MasterSortOrderKind;
import java.util.List;

/**
 * Adds ids 12 to 25 on top of AbstractTransformationImpl; id 12 is a collection view, the rest are
 * scalar fields with defaults set here.
 */
public class JoinerTxImpl extends AbstractTransformationImpl implements JoinerTx {
	private static final long serialVersionUID = 1L;

	protected String joinCondition = "";
	protected JoinTypeKind joinType = JoinTypeKind.innerJoin;
	protected MasterSortOrderKind masterSortOrder = MasterSortOrderKind.auto;
	protected TransformationScope scope = TransformationScope.row;
	protected boolean caseSensitive = true;
	protected boolean masterDataSorted = false;
	protected boolean detailDataSorted = false;
	protected boolean masterDataNullHighest = false;
	protected boolean detailDataNullHighest = false;
	protected String cacheDir = "";
	/**
	 * Parameter-based form of the cache directory, tracked under id 23; while it is non-null it is
	 * also registered as a substitute for that property.
	 */
	protected Parameter cacheDir$;
	/**
	 * Both cache sizes default to 0 and accept any long, including zero or negative values.
	 */
	protected long dataCacheSize = 0L;
	protected long indexCacheSize = 0L;

	public JoinerTxImpl() {
		iSetIClass(JoinerIPackage.I_INSTANCE.getJoinerTxIClass());
	}

	/**
	 * Proxy form: the no-arg constructor sets the IClass first, then the instance is flagged as a
	 * proxy and given the identity it stands for.
	 */
	public JoinerTxImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	public String getJoinCondition() {
		iCheckProxy();
		return joinCondition;
	}

	public void setJoinCondition(String value) {
		iCheckProxy();
		// The old value is captured before assignment so iChanged receives both sides of the
		// change.
		String oldValue = joinCondition;
		// Null is stored as an empty string, so setJoinCondition(null) on a condition of "a = b"
		// reports a change from "a = b" to "".
		joinCondition = value == null ? "" : value;
		// Id 13 here must match case 13 in the generic accessors and position 13 in
		// initIProperties.
		iChanged(13, oldValue, joinCondition);
	}

	public JoinTypeKind getJoinType() {
		iCheckProxy();
		return joinType;
	}

	public void setJoinType(JoinTypeKind value) {
		iCheckProxy();
		JoinTypeKind oldValue = joinType;
		joinType = value;
		iChanged(14, oldValue, joinType);
	}

	public MasterSortOrderKind getMasterSortOrder() {
		iCheckProxy();
		return masterSortOrder;
	}

	public void setMasterSortOrder(MasterSortOrderKind value) {
		iCheckProxy();
		MasterSortOrderKind oldValue = masterSortOrder;
		masterSortOrder = value;
		iChanged(15, oldValue, masterSortOrder);
	}

	public TransformationScope getScope() {
		iCheckProxy();
		return scope;
	}

	public void setScope(TransformationScope value) {
		iCheckProxy();
		TransformationScope oldValue = scope;
		scope = value;
		iChanged(16, oldValue, scope);
	}

	public boolean isCaseSensitive() {
		iCheckProxy();
		return caseSensitive;
	}

	/**
	 * Takes a primitive, so the generic iSet path sends the boxed value through iMandatory before
	 * unboxing into this setter.
	 */
	public void setCaseSensitive(boolean value) {
		iCheckProxy();
		boolean oldValue = caseSensitive;
		caseSensitive = value;
		iChanged(17, oldValue, caseSensitive);
	}

	public boolean isMasterDataSorted() {
		iCheckProxy();
		return masterDataSorted;
	}

	public void setMasterDataSorted(boolean value) {
		iCheckProxy();
		boolean oldValue = masterDataSorted;
		masterDataSorted = value;
		iChanged(18, oldValue, masterDataSorted);
	}

	public boolean isDetailDataSorted() {
		iCheckProxy();
		return detailDataSorted;
	}

	public void setDetailDataSorted(boolean value) {
		iCheckProxy();
		boolean oldValue = detailDataSorted;
		detailDataSorted = value;
		iChanged(19, oldValue, detailDataSorted);
	}

	public boolean isMasterDataNullHighest() {
		iCheckProxy();
		return masterDataNullHighest;
	}

	public void setMasterDataNullHighest(boolean value) {
		iCheckProxy();
		boolean oldValue = masterDataNullHighest;
		masterDataNullHighest = value;
		iChanged(20, oldValue, masterDataNullHighest);
	}

	public boolean isDetailDataNullHighest() {
		iCheckProxy();
		return detailDataNullHighest;
	}

	public void setDetailDataNullHighest(boolean value) {
		iCheckProxy();
		boolean oldValue = detailDataNullHighest;
		detailDataNullHighest = value;
		iChanged(21, oldValue, detailDataNullHighest);
	}

	public String getCacheDir() {
		iCheckProxy();
		return cacheDir;
	}

	public void setCacheDir(String value) {
		iCheckProxy();
		String oldValue = cacheDir;
		// Same empty-string rule as the join condition; this plain-text value is separate from the
		// Parameter kept in cacheDir$.
		cacheDir = value == null ? "" : value;
		iChanged(22, oldValue, cacheDir);
	}

	public Parameter getCacheDir$() {
		iCheckProxy();
		return cacheDir$;
	}

	public void setCacheDir$(Parameter value) {
		iCheckProxy();
		// A delegated wrapper is replaced by its delegatee, so the field, the substitute entry and
		// the change notice all hold the underlying Parameter.
		Parameter newValue = value instanceof IDelegatedObject ? (Parameter) ((IDelegatedObject) value).getDelegatee() : value;
		Parameter oldValue = cacheDir$;
		cacheDir$ = newValue;
		// Keeps the substitute entry for property 23 in step with the field: a null removes it,
		// any other value replaces it, and both happen before iChanged runs.
		if (newValue == null) iRemoveSubstituteProperty(iProp(23));
		else iPutSubstituteProperty(iProp(23), newValue);
		iChanged(23, oldValue, newValue);
	}

	public long getDataCacheSize() {
		iCheckProxy();
		return dataCacheSize;
	}

	public void setDataCacheSize(long value) {
		iCheckProxy();
		long oldValue = dataCacheSize;
		dataCacheSize = value;
		iChanged(24, oldValue, dataCacheSize);
	}

	public long getIndexCacheSize() {
		iCheckProxy();
		return indexCacheSize;
	}

	public void setIndexCacheSize(long value) {
		iCheckProxy();
		long oldValue = indexCacheSize;
		indexCacheSize = value;
		iChanged(25, oldValue, indexCacheSize);
	}

	public List<JoinerDataInterface> getJoinerInterfaces() {
		// Owns no storage: it returns a redefining list typed as JoinerDataInterface, built over
		// the IMFAbstractList from getDataInterfaces.
		return IListCreator.<DataInterface, JoinerDataInterface>createRedefiningList((IMFAbstractList<DataInterface>) getDataInterfaces());
	}

	public boolean hasJoinerInterfaces() {
		// Answers from the inherited data interfaces, the same list that getJoinerInterfaces
		// wraps.
		return hasDataInterfaces();
	}

	public Object iGet(IProperty property) {
		// Passes encrypted as false; the flag only reaches super.iGet for ids not handled here.
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Properties outside this object's IClass are rejected before the id switch, because ids
		// are positions within a class's property list and could otherwise match the wrong member.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Primitive properties come back boxed, so ids 17 to 21 return Boolean and ids 24 and
			// 25 return Long.
			case 12: return getJoinerInterfaces();
			case 13: return getJoinCondition();
			case 14: return getJoinType();
			case 15: return getMasterSortOrder();
			case 16: return getScope();
			case 17: return isCaseSensitive();
			case 18: return isMasterDataSorted();
			case 19: return isDetailDataSorted();
			case 20: return isMasterDataNullHighest();
			case 21: return isDetailDataNullHighest();
			case 22: return getCacheDir();
			case 23: return getCacheDir$();
			case 24: return getDataCacheSize();
			case 25: return getIndexCacheSize();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: setJoinCondition((String) value); break;
			case 14: setJoinType((JoinTypeKind) value); break;
			case 15: setMasterSortOrder((MasterSortOrderKind) value); break;
			case 16: setScope((TransformationScope) value); break;
			// Boolean and long properties go through iMandatory before the cast and unboxing; the
			// string, enum and Parameter cases pass the value through as is.
			case 17: setCaseSensitive((Boolean) iMandatory(property, value)); break;
			case 18: setMasterDataSorted((Boolean) iMandatory(property, value)); break;
			case 19: setDetailDataSorted((Boolean) iMandatory(property, value)); break;
			case 20: setMasterDataNullHighest((Boolean) iMandatory(property, value)); break;
			case 21: setDetailDataNullHighest((Boolean) iMandatory(property, value)); break;
			case 22: setCacheDir((String) value); break;
			case 23: setCacheDir$((Parameter) value); break;
			case 24: setDataCacheSize((Long) iMandatory(property, value)); break;
			case 25: setIndexCacheSize((Long) iMandatory(property, value)); break;
			// The collection cannot be replaced as a whole; callers change it through the list
			// returned by getJoinerInterfaces.
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Id 12 is the only collection in this class; every other id is answered by the
			// superclass.
			case 12: return hasJoinerInterfaces();
			default: return super.iHasItems(property);
		}
	}

	/**
	 * Writes fields directly, without iCheckProxy, iChanged, empty-string replacement or
	 * substitute updates. For example, id 22 with null leaves cacheDir null, where setCacheDir
	 * would store "".
	 */
	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 13: joinCondition = (String) value; break;
			case 14: joinType = (JoinTypeKind) value; break;
			case 15: masterSortOrder = (MasterSortOrderKind) value; break;
			case 16: scope = (TransformationScope) value; break;
			case 17: caseSensitive = (Boolean) value; break;
			case 18: masterDataSorted = (Boolean) value; break;
			case 19: detailDataSorted = (Boolean) value; break;
			case 20: masterDataNullHighest = (Boolean) value; break;
			case 21: detailDataNullHighest = (Boolean) value; break;
			case 22: cacheDir = (String) value; break;
			case 23: cacheDir$ = (Parameter) value; break;
			case 24: dataCacheSize = (Long) value; break;
			case 25: indexCacheSize = (Long) value; break;
			case 12: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Each constant takes the entry at its id in getAllProperties(true), so ps.get(13) becomes
	 * JOIN_CONDITION. These positions must line up with the ids used in the setters and switches
	 * above.
	 */
	public static void initIProperties() {
		List<IProperty> ps = JoinerIPackage.I_INSTANCE.getJoinerTxIClass().getAllProperties(true);
		JoinerTx.Properties.JOINER_INTERFACES = ps.get(12);
		JoinerTx.Properties.JOIN_CONDITION = ps.get(13);
		JoinerTx.Properties.JOIN_TYPE = ps.get(14);
		JoinerTx.Properties.MASTER_SORT_ORDER = ps.get(15);
		JoinerTx.Properties.SCOPE = ps.get(16);
		JoinerTx.Properties.CASE_SENSITIVE = ps.get(17);
		JoinerTx.Properties.MASTER_DATA_SORTED = ps.get(18);
		JoinerTx.Properties.DETAIL_DATA_SORTED = ps.get(19);
		JoinerTx.Properties.MASTER_DATA_NULL_HIGHEST = ps.get(20);
		JoinerTx.Properties.DETAIL_DATA_NULL_HIGHEST = ps.get(21);
		JoinerTx.Properties.CACHE_DIR = ps.get(22);
		JoinerTx.Properties.CACHE_DIR$ = ps.get(23);
		JoinerTx.Properties.DATA_CACHE_SIZE = ps.get(24);
		JoinerTx.Properties.INDEX_CACHE_SIZE = ps.get(25);
	}
}
