/*
 * Holds a Scorecard model object with three list references, to profileable records, profile tasks
 * and score groups. It also keeps its own identity, so it can stand as a proxy. Each list is
 * created on its first getter call, bound to this object and to property id 2, 3 or 4, and the has
 * methods test a list without creating it. Generic iGet and iHasItems route those ids to the typed
 * methods, while iSet and iInverseSet refuse them. The lists therefore change only through the
 * objects the getters return.
 */
package com.valmeto.profiling.services.model.persist.scorecard.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.profile.ProfileTask;
import com.valmeto.metadata.profile.ProfileableRecord;
import com.valmeto.profiling.services.model.persist.scorecard.ScoreGroup;
import com.valmeto.profiling.services.model.persist.scorecard.Scorecard;
import com.valmeto.profiling.services.model.persist.scorecard.ScorecardIPackage;
import java.util.List;

public class ScorecardImpl extends NamedElementImpl implements Scorecard {
	private static final long serialVersionUID = 1L;

	/**
	 * Each list stays null until its getter runs, which is why the has methods check for null
	 * first.
	 */
	protected IMFAbstractList<ProfileableRecord> profileableRecords;
	protected IMFAbstractList<ProfileTask> profileTasks;
	protected IMFAbstractList<ScoreGroup> groups;
	protected IIdentity iIdentity;

	public ScorecardImpl() {
		iSetIClass(ScorecardIPackage.I_INSTANCE.getScorecardIClass());
	}

	public ScorecardImpl(IIdentity identity) {
		this();
		// The identity is assigned directly, skipping iSetIdentity and its performChecksBeforeSet
		// call.
		iIsProxy = true;
		iIdentity = identity;
	}

	public List<ProfileableRecord> getProfileableRecords() {
		iCheckProxy();
		// IListCreator gets this owner and property id 2, the same id that iGet and iHasItems map
		// to this list.
		if (profileableRecords == null) profileableRecords = IListCreator.createBaseList(this, iProp(2), null);
		return profileableRecords;
	}

	public boolean hasProfileableRecords() {
		iCheckProxy();
		// Returns false both for a list never created and for an empty one; unlike the getter, it
		// allocates nothing.
		return profileableRecords != null && profileableRecords.size() > 0;
	}

	public List<ProfileTask> getProfileTasks() {
		iCheckProxy();
		if (profileTasks == null) profileTasks = IListCreator.createBaseList(this, iProp(3), null);
		return profileTasks;
	}

	public boolean hasProfileTasks() {
		iCheckProxy();
		return profileTasks != null && profileTasks.size() > 0;
	}

	public List<ScoreGroup> getGroups() {
		iCheckProxy();
		if (groups == null) groups = IListCreator.createBaseList(this, iProp(4), null);
		return groups;
	}

	public boolean hasGroups() {
		iCheckProxy();
		return groups != null && groups.size() > 0;
	}

	/**
	 * Reads without calling iCheckProxy, unlike the setter and the reset.
	 */
	public IIdentity iGetIdentity() {
		return iIdentity;
	}

	public void iSetIdentity(IIdentity identity) {
		iCheckProxy();
		performChecksBeforeSet();
		iIdentity = identity;
	}

	public void iResetIdentity() {
		iCheckProxy();
		iIdentity = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return getProfileableRecords();
			case 3: return getProfileTasks();
			case 4: return getGroups();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Collection properties cannot be replaced as a whole; callers edit the list returned
			// by iGet instead.
			case 2: case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iSet(property, value, encrypted);
		}
	}

	/**
	 * Lets generic code test for items without forcing list creation through iGet.
	 */
	public boolean iHasItems(IProperty property) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: return hasProfileableRecords();
			case 3: return hasProfileTasks();
			case 4: return hasGroups();
			default: return super.iHasItems(property);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: case 3: case 4: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, property.getName(), iGetIClass());
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		List<IProperty> ps = ScorecardIPackage.I_INSTANCE.getScorecardIClass().getAllProperties(true);
		// List indices 2, 3 and 4 match the property ids the switches use.
		Scorecard.Properties.PROFILEABLE_RECORDS = ps.get(2);
		Scorecard.Properties.PROFILE_TASKS = ps.get(3);
		Scorecard.Properties.GROUPS = ps.get(4);
	}
}
