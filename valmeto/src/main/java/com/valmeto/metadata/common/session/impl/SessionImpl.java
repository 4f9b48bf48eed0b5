/*
 * Implements Session on top of NamedElementImpl, storing a mapping reference, the commit kind, a
 * commit interval and an end-of-file flag. Typed setters record each change under property ids 2
 * to 5. The generic iGet, iSet and iInverseSet map those ids to the same fields and pass other ids
 * to the superclass. A second constructor makes a proxy that holds only an identity.
 */
package com.valmeto.metadata.common.session.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.mapping.Mapping;
import com.valmeto.metadata.common.session.CommitKind;
import com.valmeto.metadata.common.session.Session;
import com.valmeto.metadata.common.session.SessionIPackage;
import java.util.List;

public class SessionImpl extends NamedElementImpl implements Session {
	private static final long serialVersionUID = 1L;

	protected Mapping mapping;
	/**
	 * These defaults match the ones the session package declares for the same properties.
	 */
	protected CommitKind commitType = CommitKind.target;
	protected int commitInterval = 10000;
	protected boolean commitOnEndOfFile = true;
	protected IIdentity iIdentity;

	public SessionImpl() {
		iSetIClass(SessionIPackage.I_INSTANCE.getSessionIClass());
	}

	/**
	 * Proxy form: the class is set by the no-argument constructor, then the object is flagged as a
	 * proxy and keeps the identity.
	 */
	public SessionImpl(IIdentity identity) {
		this();
		iIsProxy = true;
		iIdentity = identity;
	}

	/**
	 * Stops a null from reaching the primitive setters, where casting and unboxing would fail with
	 * a NullPointerException, and throws the mandatory-property error instead.
	 */
	protected Object iMandatory(IProperty property, Object value) {
		if (value == null) throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, property.getName(), iGetIClass());
		return value;
	}

	public Mapping getMapping() {
		iCheckProxy();
		return mapping;
	}

	public void setMapping(Mapping value) {
		iCheckProxy();
		// A delegated object is unwrapped so the stored mapping is the delegatee.
		Mapping newValue = value instanceof IDelegatedObject ? (Mapping) ((IDelegatedObject) value).getDelegatee() : value;
		Mapping oldValue = mapping;
		mapping = newValue;
		iChanged(2, oldValue, newValue);
	}

	public CommitKind getCommitType() {
		iCheckProxy();
		return commitType;
	}

	public void setCommitType(CommitKind value) {
		iCheckProxy();
		CommitKind oldValue = commitType;
		// The value is stored as given, and a null is not replaced by a default.
		commitType = value;
		iChanged(3, oldValue, commitType);
	}

	public int getCommitInterval() {
		iCheckProxy();
		return commitInterval;
	}

	public void setCommitInterval(int value) {
		iCheckProxy();
		int oldValue = commitInterval;
		// No range check is made, so zero or a negative interval is stored as given.
		commitInterval = value;
		iChanged(4, oldValue, commitInterval);
	}

	public boolean isCommitOnEndOfFile() {
		iCheckProxy();
		return commitOnEndOfFile;
	}

	public void setCommitOnEndOfFile(boolean value) {
		iCheckProxy();
		boolean oldValue = commitOnEndOfFile;
		commitOnEndOfFile = value;
		iChanged(5, oldValue, commitOnEndOfFile);
	}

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
			case 2: return getMapping();
			case 3: return getCommitType();
			case 4: return getCommitInterval();
			case 5: return isCommitOnEndOfFile();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 2: setMapping((Mapping) value); break;
			case 3: setCommitType((CommitKind) value); break;
			// Integer and Boolean values go through iMandatory first, so a null for the commit
			// interval or the end-of-file flag throws the mandatory error rather than failing on
			// unboxing.
			case 4: setCommitInterval((Integer) iMandatory(property, value)); break;
			case 5: setCommitOnEndOfFile((Boolean) iMandatory(property, value)); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Assigns fields directly, with no proxy check, unwrapping or change event.
			case 2: mapping = (Mapping) value; break;
			case 3: commitType = (CommitKind) value; break;
			case 4: commitInterval = (Integer) value; break;
			case 5: commitOnEndOfFile = (Boolean) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	/**
	 * Positions 2 to 5 of the full property list match the ids assigned in SessionIPackageImpl.
	 */
	public static void initIProperties() {
		List<IProperty> ps = SessionIPackage.I_INSTANCE.getSessionIClass().getAllProperties(true);
		Session.Properties.MAPPING = ps.get(2);
		Session.Properties.COMMIT_TYPE = ps.get(3);
		Session.Properties.COMMIT_INTERVAL = ps.get(4);
		Session.Properties.COMMIT_ON_END_OF_FILE = ps.get(5);
	}
}
