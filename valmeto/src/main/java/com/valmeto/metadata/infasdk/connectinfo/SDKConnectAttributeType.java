package com.valmeto.metadata.infasdk.connectinfo;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.infasdk.connectinfo.impl.SDKConnectAttributeTypeImpl;

import java.util.List;

/**
 * Parent of attribute types - in general of forms - e.g. text box, checkbox, listbox etc.
 * 
 *  @see ConnectinfoIPackage#getSDKConnectAttributeTypeIClass()
 */
public interface SDKConnectAttributeType extends NamedElement {

  /**
   * The 'minLength' property
   */
  int	getMinLength();
  /**
   * Minimum length limit for the attribute value; primitive int, so an unset value reads as 0.
   */
  void	setMinLength(int value);


  /**
   * The 'maxLength' property
   */
  int	getMaxLength();
  /**
   * Maximum length limit; paired with getMinLength, the minimum is expected not to exceed it.
   */
  void	setMaxLength(int value);


  /**
   * The 'size' property
   */
  int	getSize();
  /**
   * Size is a separate int from the length limits above and also reads 0 when unset.
   */
  void	setSize(int value);


  /**
   * The 'parameterName' property
   */
  String	getParameterName();
  void	setParameterName(String value);


  /**
   * The 'attrCLI_DisplayName' property
   */
  String	getAttrCLIDisplayName();
  /**
   * Property name is 'attrCLI_DisplayName'; the accessor drops the underscore and the property
   * constant is ATTR_C_L_I_DISPLAY_NAME.
   */
  void	setAttrCLIDisplayName(String value);


  /**
   * The 'type' property
   */
  SDKAttributeTypeEnum	getType();
  /**
   * Value kind from SDKAttributeTypeEnum; NONE is a real constant distinct from a null value.
   */
  void	setType(SDKAttributeTypeEnum value);


  /**
   * The 'minRangeValue' property
   * Additional constraint
   */
  Object	getMinRangeValue();
  /**
   * Range bounds are typed Object so they can hold a value matching getType, e.g. an Integer for
   * INTEGER; callers must cast accordingly.
   */
  void	setMinRangeValue(Object value);


  /**
   * The 'maxRangeValue' property
   * Additional constraint on values
   */
  Object	getMaxRangeValue();
  void	setMaxRangeValue(Object value);


  /**
   * The 'defaultValue' property
   */
  Object	getDefaultValue();
  /**
   * Default value is also Object and should fit the kind given by getType.
   */
  void	setDefaultValue(Object value);


  /**
   * The 'mandatory' property
   */
  boolean	isMandatory();
  void	setMandatory(boolean value);


  /**
   * The 'validList' property
   */
  List<Object>	getValidList();
  /**
   * Valid values come as a list of Object; there is no setter, so entries are changed through the
   * returned list.
   */
  boolean	hasValidList();


  /**
   * The 'genericAttr' property
   */
  boolean	isGenericAttr();
  void	setGenericAttr(boolean value);


  /**
   * The 'encrypted' property
   */
  boolean	isEncrypted();
  /**
   * Encryption flag kept separately from the STRING_ENCRYPTED value kind; the two are not tied
   * together here.
   */
  void	setEncrypted(boolean value);


  /**
   * The 'minOccurs' property
   */
  int	getMinOccurs();
  /**
   * Occurrence bounds as primitive ints; both read 0 when unset.
   */
  void	setMinOccurs(int value);


  /**
   * The 'maxOccurs' property
   */
  int	getMaxOccurs();
  void	setMaxOccurs(int value);

  /**
   * The IClass identifying this model package class
   */
  IClass	ICLASS = ConnectinfoIPackage.I_INSTANCE.getSDKConnectAttributeTypeIClass();

  /**
   * This class defines the structure properties of a SDKConnectAttributeType
   */
  class Properties extends NamedElement.Properties {
  
    /**
     * The 'minLength' property
     */
    public static IProperty	MIN_LENGTH	= null;
  	
    /**
     * The 'maxLength' property
     */
    public static IProperty	MAX_LENGTH	= null;
  	
    /**
     * The 'size' property
     */
    public static IProperty	SIZE	= null;
  	
    /**
     * The 'parameterName' property
     */
    public static IProperty	PARAMETER_NAME	= null;
  	
    /**
     * The 'attrCLI_DisplayName' property
     */
    public static IProperty	ATTR_C_L_I_DISPLAY_NAME	= null;
  	
    /**
     * The 'type' property
     */
    public static IProperty	TYPE	= null;
  	
    /**
     * The 'minRangeValue' property
     * Additional constraint
     */
    public static IProperty	MIN_RANGE_VALUE	= null;
  	
    /**
     * The 'maxRangeValue' property
     * Additional constraint on values
     */
    public static IProperty	MAX_RANGE_VALUE	= null;
  	
    /**
     * The 'defaultValue' property
     */
    public static IProperty	DEFAULT_VALUE	= null;
  	
    /**
     * The 'mandatory' property
     */
    public static IProperty	MANDATORY	= null;
  	
    /**
     * The 'validList' property
     */
    public static IProperty	VALID_LIST	= null;
  	
    /**
     * The 'genericAttr' property
     */
    public static IProperty	GENERIC_ATTR	= null;
  	
    /**
     * The 'encrypted' property
     */
    public static IProperty	ENCRYPTED	= null;
  	
    /**
     * The 'minOccurs' property
     */
    public static IProperty	MIN_OCCURS	= null;
  	
    /**
     * The 'maxOccurs' property
     */
    public static IProperty	MAX_OCCURS	= null;
  
    /**
     * Static initializer 
     * Forces initialization of this class in case only the properties are needed
     */
    static {
      // Assigns every IProperty constant of this class, including those inherited from
      // NamedElement.Properties use; each is null until this runs.
      SDKConnectAttributeTypeImpl.initIProperties();
    }
  }
} // SDKConnectAttributeType
