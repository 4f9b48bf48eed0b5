/*
 * Holds thirteen string settings for a profile export, each kept in a field that its setter never
 * leaves null, and exposed both through typed getters and setters and through generic property
 * access by numeric id. iGet, iSet and iInverseSet map a property's id to the matching field
 * through switches. Their case numbers must match the ids passed to iChanged and the list
 * positions read by initIProperties. Every typed accessor first checks the proxy state, and
 * setters then report actual changes to the runtime's change listener. The internal id is kept
 * separately as a nullable Long.
 */
package com.valmeto.profiling.services.model.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.profiling.services.model.ModelIPackage;
import com.valmeto.profiling.services.model.ProfileExportContext;
import java.util.List;
import java.util.Objects;

public class ProfileExportContextImpl extends IObjectImpl implements ProfileExportContext {
	private static final long serialVersionUID = 1L;

	/**
	 * Fields start as empty strings, so getters return "" on a fresh object; setters keep that by
	 * turning null into "".
	 */
	protected String profileResultType = "";
	protected String fileFormat = "";
	protected String fileLocation = "";
	protected String exportFileName = "";
	protected String localeLanguage = "";
	protected String localeCountry = "";
	protected String localeVariant = "";
	protected String profileName = "";
	protected String profileDesc = "";
	protected String profileUrl = "";
	protected String location = "";
	protected String lastModifiedOn = "";
	protected String clientType = "";
	/**
	 * Null means no internal id is assigned; iGetInternalId reports that as 0.
	 */
	protected Long iInternalId;

	public ProfileExportContextImpl() {
		// The instance is bound to its class descriptor here, and containsIProperty and iProp both
		// read that descriptor.
		iSetIClass(ModelIPackage.I_INSTANCE.getProfileExportContextIClass());
	}

	protected void iCheckProxy() {
		// Throws only for a proxy that is not already being resolved and that the resolution
		// callback cannot resolve; a non-proxy never reaches the callback.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	}

	protected IProperty iProp(int id) {
		// Looks up the property by its position in the full property list, so id 3 yields the
		// fourth entry, which initIProperties also assigns to EXPORT_FILE_NAME.
		return iGetIClass().getAllProperties(true).get(id);
	}

	protected void iChanged(int id, Object oldValue, Object newValue) {
		// The listener flag is tested first, so no property lookup happens while listening is off;
		// equal values, including a null turned into an existing "", raise no event.
		if (IMFRuntime.getInstance().isListenerActive() && !Objects.equals(oldValue, newValue)) IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, iProp(id), oldValue, newValue);
	}

	public String getProfileResultType() {
		iCheckProxy();
		return profileResultType;
	}

	public void setProfileResultType(String value) {
		iCheckProxy();
		// The old value is captured before the write so the listener gets both; e.g. with the
		// field at "", setProfileResultType("csv") reports "" to "csv" under id 0.
		String oldValue = profileResultType;
		profileResultType = value == null ? "" : value;
		// Id 0 here must equal the case in iGet, iSet and iInverseSet and the list index used for
		// PROFILE_RESULT_TYPE in initIProperties.
		iChanged(0, oldValue, profileResultType);
	}

	public String getFileFormat() {
		iCheckProxy();
		return fileFormat;
	}

	public void setFileFormat(String value) {
		iCheckProxy();
		String oldValue = fileFormat;
		fileFormat = value == null ? "" : value;
		iChanged(1, oldValue, fileFormat);
	}

	public String getFileLocation() {
		iCheckProxy();
		return fileLocation;
	}

	public void setFileLocation(String value) {
		iCheckProxy();
		String oldValue = fileLocation;
		fileLocation = value == null ? "" : value;
		iChanged(2, oldValue, fileLocation);
	}

	public String getExportFileName() {
		iCheckProxy();
		return exportFileName;
	}

	public void setExportFileName(String value) {
		iCheckProxy();
		String oldValue = exportFileName;
		exportFileName = value == null ? "" : value;
		iChanged(3, oldValue, exportFileName);
	}

	public String getLocaleLanguage() {
		iCheckProxy();
		return localeLanguage;
	}

	public void setLocaleLanguage(String value) {
		iCheckProxy();
		String oldValue = localeLanguage;
		localeLanguage = value == null ? "" : value;
		iChanged(4, oldValue, localeLanguage);
	}

	public String getLocaleCountry() {
		iCheckProxy();
		return localeCountry;
	}

	public void setLocaleCountry(String value) {
		iCheckProxy();
		String oldValue = localeCountry;
		localeCountry = value == null ? "" : value;
		iChanged(5, oldValue, localeCountry);
	}

	public String getLocaleVariant() {
		iCheckProxy();
		return localeVariant;
	}

	public void setLocaleVariant(String value) {
		iCheckProxy();
		String oldValue = localeVariant;
		localeVariant = value == null ? "" : value;
		iChanged(6, oldValue, localeVariant);
	}

	public String getProfileName() {
		iCheckProxy();
		return profileName;
	}

	public void setProfileName(String value) {
		iCheckProxy();
		String oldValue = profileName;
		profileName = value == null ? "" : value;
		iChanged(7, oldValue, profileName);
	}

	public String getProfileDesc() {
		iCheckProxy();
		return profileDesc;
	}

	public void setProfileDesc(String value) {
		iCheckProxy();
		String oldValue = profileDesc;
		profileDesc = value == null ? "" : value;
		iChanged(8, oldValue, profileDesc);
	}

	public String getProfileUrl() {
		iCheckProxy();
		return profileUrl;
	}

	public void setProfileUrl(String value) {
		iCheckProxy();
		String oldValue = profileUrl;
		profileUrl = value == null ? "" : value;
		iChanged(9, oldValue, profileUrl);
	}

	public String getLocation() {
		iCheckProxy();
		return location;
	}

	public void setLocation(String value) {
		iCheckProxy();
		String oldValue = location;
		location = value == null ? "" : value;
		iChanged(10, oldValue, location);
	}

	public String getLastModifiedOn() {
		iCheckProxy();
		return lastModifiedOn;
	}

	public void setLastModifiedOn(String value) {
		iCheckProxy();
		String oldValue = lastModifiedOn;
		lastModifiedOn = value == null ? "" : value;
		iChanged(11, oldValue, lastModifiedOn);
	}

	public String getClientType() {
		iCheckProxy();
		return clientType;
	}

	public void setClientType(String value) {
		iCheckProxy();
		String oldValue = clientType;
		clientType = value == null ? "" : value;
		iChanged(12, oldValue, clientType);
	}

	public long iGetInternalId() {
		// An id that was never set, or was cleared by iResetInternalId, reads as 0.
		return iInternalId != null ? iInternalId : 0L;
	}

	public void iSetInternalId(long id) {
		// performChecksBeforeSet runs before the assignment, so if it throws the previous id stays
		// in place.
		performChecksBeforeSet(id);
		iInternalId = id;
	}

	public void iResetInternalId() {
		iInternalId = null;
	}

	public Object iGet(IProperty property) {
		return iGet(property, false);
	}

	public Object iGet(IProperty property, boolean encrypted) {
		// Rejects properties not declared by this object's class before the id switch, so an id
		// taken from another class cannot select one of these fields.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		// The cast assumes every property reaching this point implements IPropertyInternal; ids 0
		// to 12 map to this class's fields and any other id goes to the superclass along with the
		// encrypted flag.
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: return getProfileResultType();
			case 1: return getFileFormat();
			case 2: return getFileLocation();
			case 3: return getExportFileName();
			case 4: return getLocaleLanguage();
			case 5: return getLocaleCountry();
			case 6: return getLocaleVariant();
			case 7: return getProfileName();
			case 8: return getProfileDesc();
			case 9: return getProfileUrl();
			case 10: return getLocation();
			case 11: return getLastModifiedOn();
			case 12: return getClientType();
			default: return super.iGet(property, encrypted);
		}
	}

	public void iSet(IProperty property, Object value) {
		// Same as the three-argument form with encrypted false; the flag only reaches the
		// superclass branch.
		iSet(property, value, false);
	}

	public void iSet(IProperty property, Object value, boolean encrypted) {
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			// Each value is cast to String, so a non-string value throws ClassCastException; null
			// passes the cast and the setter stores "".
			case 0: setProfileResultType((String) value); break;
			case 1: setFileFormat((String) value); break;
			case 2: setFileLocation((String) value); break;
			case 3: setExportFileName((String) value); break;
			case 4: setLocaleLanguage((String) value); break;
			case 5: setLocaleCountry((String) value); break;
			case 6: setLocaleVariant((String) value); break;
			case 7: setProfileName((String) value); break;
			case 8: setProfileDesc((String) value); break;
			case 9: setProfileUrl((String) value); break;
			case 10: setLocation((String) value); break;
			case 11: setLastModifiedOn((String) value); break;
			case 12: setClientType((String) value); break;
			default: super.iSet(property, value, encrypted);
		}
	}

	public void iInverseSet(IProperty property, Object value) {
		// Writes the field directly, skipping the proxy check, the null-to-"" conversion and
		// change notification, so a null value is stored as null.
		if (!iGetIClass().containsIProperty(property)) throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, property.getName(), iGetIClass().getQualifiedName());
		switch (((IPropertyInternal) property).getPropertyId()) {
			case 0: profileResultType = (String) value; break;
			case 1: fileFormat = (String) value; break;
			case 2: fileLocation = (String) value; break;
			case 3: exportFileName = (String) value; break;
			case 4: localeLanguage = (String) value; break;
			case 5: localeCountry = (String) value; break;
			case 6: localeVariant = (String) value; break;
			case 7: profileName = (String) value; break;
			case 8: profileDesc = (String) value; break;
			case 9: profileUrl = (String) value; break;
			case 10: location = (String) value; break;
			case 11: lastModifiedOn = (String) value; break;
			case 12: clientType = (String) value; break;
			default: super.iInverseSet(property, value);
		}
	}

	public static void initIProperties() {
		// Gives the static Properties constants their values from the class's full property list;
		// each index must match the id used by the matching setter and by the switches above.
		List<IProperty> ps = ModelIPackage.I_INSTANCE.getProfileExportContextIClass().getAllProperties(true);
		ProfileExportContext.Properties.PROFILE_RESULT_TYPE = ps.get(0);
		ProfileExportContext.Properties.FILE_FORMAT = ps.get(1);
		ProfileExportContext.Properties.FILE_LOCATION = ps.get(2);
		ProfileExportContext.Properties.EXPORT_FILE_NAME = ps.get(3);
		ProfileExportContext.Properties.LOCALE_LANGUAGE = ps.get(4);
		ProfileExportContext.Properties.LOCALE_COUNTRY = ps.get(5);
		ProfileExportContext.Properties.LOCALE_VARIANT = ps.get(6);
		ProfileExportContext.Properties.PROFILE_NAME = ps.get(7);
		ProfileExportContext.Properties.PROFILE_DESC = ps.get(8);
		ProfileExportContext.Properties.PROFILE_URL = ps.get(9);
		ProfileExportContext.Properties.LOCATION = ps.get(10);
		ProfileExportContext.Properties.LAST_MODIFIED_ON = ps.get(11);
		ProfileExportContext.Properties.CLIENT_TYPE = ps.get(12);
	}
}
