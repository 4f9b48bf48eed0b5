package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IEnumerationLiteral;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.IEnumerationInternal;
import com.valmeto.powercenter.OPBCTypes;
import com.valmeto.powercenter.PMAttrDataType;
import com.valmeto.powercenter.PMAttrType;
import com.valmeto.powercenter.PMDBNativeType;
import com.valmeto.powercenter.PMDataType;
import com.valmeto.powercenter.PMExpressionType;
import com.valmeto.powercenter.PMObjectType;
import com.valmeto.powercenter.PMPortType;
import com.valmeto.powercenter.PMSrcSubType;
import com.valmeto.powercenter.PowercenterIFactory;
import com.valmeto.powercenter.PowercenterIPackage;
import com.valmeto.powercenter.TDSQDefines;
import com.valmeto.powercenter.TExprDefines;
import com.valmeto.powercenter.TFilterDefines;
import com.valmeto.powercenter.TGroupByDefines;
import com.valmeto.powercenter.TJoinerDefines;
import com.valmeto.powercenter.TLookupDefines;
import com.valmeto.powercenter.TRepDBType;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package descriptor for com.valmeto.powercenter. Get it through init() so there is one
 * shared, registered instance.
 * <p>
 * Holds the metamodel of the "powercenter" package: 31 classes with ids 0 to 30 and 16
 * enumerations with ids 31 to 46, all from one id sequence. It is built in two steps,
 * createPackageContents and then initializePackageContents, and each step runs at most once per
 * instance.
 * <p>
 * This package implementation keeps one IClass handle per model class. In initClasses it attaches
 * names, flags, bounds, defaults and documentation text to those handles and to their properties.
 * It only describes the model and creates no model instances. The class is final, so no subclass
 * can change the positional property indices that initClasses depends on.
 * <p>
 * Each enumeration of the package is initialised with its name and description, then given its
 * literals, and finally its default literal is set.
 */
public final class PowercenterIPackageImpl extends IPackageImpl implements PowercenterIPackage {
	/**
	 * 
	 * @generated
	 */
	private static final long serialVersionUID = -6126504542498993272L;

	/**
	 * 
	 * @generated
	 */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * The logger is named after IPackageImpl, not this class, so its FINE messages are controlled
	 * by that logger name's level.
	 */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class
			.getName());

	// Class identifiers

	/**
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO = 0;

	/**
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT = 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_OBJECT = 2;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION = 3;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR = 4;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR_DEF = 5;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_DEP = 6;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REPOSIT_OBJECT = 7;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT = 8;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EXTENSIBLE_OBJECT = 9;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D = 10;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_MULTIVALUED_ATTR = 11;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR = 12;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_TYPE = 13;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD = 14;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR = 15;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP = 16;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY = 17;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE = 18;

	/**
	 * 
	 * @generated
	 */
	public static final int T_DATA_SRC_QUAL_INSTANCE = 19;

	/**
	 * 
	 * @generated
	 */
	public static final int T_JOINER_INSTANCE = 20;

	/**
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING = 21;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE = 22;

	/**
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD = 23;

	/**
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD_ATTR = 24;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TARGET_FIELD_ATTR = 25;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD = 26;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE_TARGET = 27;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_WIDGET = 28;

	/**
	 * 
	 * @generated
	 */
	public static final int T_MAPPLET_WIDGET = 29;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE = 30;

	// Datatype identifiers

	/**
	 * OBJPC Types/Constants
	 * 
	 * @generated
	 */
	public static final int O_P_B_C_TYPES = 31;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_ATTR_DATA_TYPE = 32;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_ATTR_TYPE = 33;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_D_B_NATIVE_TYPE = 34;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_DATA_TYPE = 35;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_EXPRESSION_TYPE = 36;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_OBJECT_TYPE = 37;

	/**
	 * 
	 * @generated
	 */
	public static final int P_M_PORT_TYPE = 38;

	/**
	 * PowerMart OIR Source SubType
	 * 
	 * @generated
	 */
	public static final int P_M_SRC_SUB_TYPE = 39;

	/**
	 * 
	 * @generated
	 */
	public static final int T_D_S_Q_DEFINES = 40;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EXPR_DEFINES = 41;

	/**
	 * 
	 * @generated
	 */
	public static final int T_FILTER_DEFINES = 42;

	/**
	 * 
	 * @generated
	 */
	public static final int T_GROUP_BY_DEFINES = 43;

	/**
	 * 
	 * @generated
	 */
	public static final int T_JOINER_DEFINES = 44;

	/**
	 * 
	 * @generated
	 */
	public static final int T_LOOKUP_DEFINES = 45;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_TYPE = 46;

	// Feature identifiers

	/**
	 * T_EXPR_MACRO: REF_DESC
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__MACRO_DESC = 0;

	/**
	 * T_EXPR_MACRO: REF_EXPRMACRO
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__MACRO_EXPRESSION = T_EXPR_MACRO__MACRO_DESC + 1;

	/**
	 * T_EXPR_MACRO: REF_NAME
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__MACRO_NAME = T_EXPR_MACRO__MACRO_EXPRESSION + 1;

	/**
	 * T_EXPR_MACRO: REF_PROTOTYPE
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__MACRO_PROTOTYPE = T_EXPR_MACRO__MACRO_NAME + 1;

	/**
	 * T_EXPR_MACRO: REF_TYPE
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__MACRO_TYPE = T_EXPR_MACRO__MACRO_PROTOTYPE + 1;

	/**
	 * T_EXPR_MACRO: REF_EXPRMACRO_REF
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__REF_MACRO_LIST = T_EXPR_MACRO__MACRO_TYPE + 1;

	/**
	 * T_EXPR_MACRO: RETURN_TYPE
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__RETURN_TYPE = T_EXPR_MACRO__REF_MACRO_LIST + 1;

	/**
	 * T_EXPR_MACRO: arguments
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO__ARGUMENT_LIST = T_EXPR_MACRO__RETURN_TYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EXPR_MACRO_FEATURE_COUNT = T_EXPR_MACRO__ARGUMENT_LIST + 1;

	/**
	 * T_MACRO_ARGUMENT: ARG_NAME
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT__ARG_NAME = 0;

	/**
	 * T_MACRO_ARGUMENT: DATA_TYPE
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT__DATA_TYPE = T_MACRO_ARGUMENT__ARG_NAME + 1;

	/**
	 * T_MACRO_ARGUMENT: FIELD_ORDER
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT__FIELD_ORDER = T_MACRO_ARGUMENT__DATA_TYPE + 1;

	/**
	 * T_MACRO_ARGUMENT: LENGTH
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT__LENGTH = T_MACRO_ARGUMENT__FIELD_ORDER + 1;

	/**
	 * T_MACRO_ARGUMENT: SCALE
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT__SCALE = T_MACRO_ARGUMENT__LENGTH + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_MACRO_ARGUMENT_FEATURE_COUNT = T_MACRO_ARGUMENT__SCALE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_OBJECT_FEATURE_COUNT = 0;

	/**
	 * T_REP_CONNECTION: ref_ATTR_ROOT
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__ATTR_ROOT = 0;

	/**
	 * T_REP_CONNECTION: ref_CODE_PAGE_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__CODE_PAGE = T_REP_CONNECTION__ATTR_ROOT + 1;

	/**
	 * T_REP_CONNECTION: ref_CONNECT_STRING
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__CONNECT_STRING = T_REP_CONNECTION__CODE_PAGE + 1;

	/**
	 * T_REP_CONNECTION: ref_CONNECTION_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__CONNECTION_NAME = T_REP_CONNECTION__CONNECT_STRING + 1;

	/**
	 * T_REP_CONNECTION: ref_DESCRIPTION
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__DESCRIPTION = T_REP_CONNECTION__CONNECTION_NAME + 1;

	/**
	 * T_REP_CONNECTION: ref_OBJECT_SUBTYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__OBJECT_SUBTYPE = T_REP_CONNECTION__DESCRIPTION + 1;

	/**
	 * T_REP_CONNECTION: ref_OBJECT_TYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__OBJECT_TYPE = T_REP_CONNECTION__OBJECT_SUBTYPE + 1;

	/**
	 * T_REP_CONNECTION: USER_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__USER_NAME = T_REP_CONNECTION__OBJECT_TYPE + 1;

	/**
	 * T_REP_CONNECTION: USER_PASSWORD
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION__USER_PASSWORD = T_REP_CONNECTION__USER_NAME + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_CONNECTION_FEATURE_COUNT = T_REP_CONNECTION__USER_PASSWORD + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: WIDGET
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__WIDGET = 0;

	/**
	 * T_WIDGET_FIELD_ATTR: ATTR_ID
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__ATTR_ID = T_WIDGET_FIELD_ATTR__WIDGET + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: CHAR_VALUE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__CHAR_VALUE = T_WIDGET_FIELD_ATTR__ATTR_ID + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__FIELD = T_WIDGET_FIELD_ATTR__CHAR_VALUE + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: INT_VALUE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__INT_VALUE = T_WIDGET_FIELD_ATTR__FIELD + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: OVERRIDE_SCOPE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__OVERRIDE_SCOPE = T_WIDGET_FIELD_ATTR__INT_VALUE + 1;

	/**
	 * T_WIDGET_FIELD_ATTR: WIDGET_TYPE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR__WIDGET_TYPE = T_WIDGET_FIELD_ATTR__OVERRIDE_SCOPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR_FEATURE_COUNT = T_WIDGET_FIELD_ATTR__WIDGET_TYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_ATTR_DEF_FEATURE_COUNT = 0;

	/**
	 * T_WIDGET_FIELD_DEP: IN_FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_DEP__IN_FIELD = 0;

	/**
	 * T_WIDGET_FIELD_DEP: OUT_FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_DEP__OUT_FIELD = T_WIDGET_FIELD_DEP__IN_FIELD + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_DEP_FEATURE_COUNT = T_WIDGET_FIELD_DEP__OUT_FIELD + 1;

	/**
	 * T_REPOSIT_OBJECT: ref_STATUS
	 * 
	 * @generated
	 */
	public static final int T_REPOSIT_OBJECT__STATUS = 0;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REPOSIT_OBJECT_FEATURE_COUNT = T_REPOSIT_OBJECT__STATUS + 1;

	/**
	 * T_EVAL_OBJECT: COMMENTS
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__COMMENTS = 1;

	/**
	 * T_EVAL_OBJECT: EXPRESSION
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__EXPRESSION = T_EVAL_OBJECT__COMMENTS + 1;

	/**
	 * T_EVAL_OBJECT: EXPRESSION_TYPE
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__EXPRESSION_TYPE = T_EVAL_OBJECT__EXPRESSION + 1;

	/**
	 * T_EVAL_OBJECT: NAME
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__NAME = T_EVAL_OBJECT__EXPRESSION_TYPE + 1;

	/**
	 * T_EVAL_OBJECT: OUT_FIELD
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__OUT_FIELD = T_EVAL_OBJECT__NAME + 1;

	/**
	 * T_EVAL_OBJECT: OUTPUT_FIELD_LIST
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__OUTPUT_FIELD_LIST = T_EVAL_OBJECT__OUT_FIELD + 1;

	/**
	 * T_EVAL_OBJECT: PARENT
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__PARENT = T_EVAL_OBJECT__OUTPUT_FIELD_LIST + 1;

	/**
	 * T_EVAL_OBJECT: WIDGET
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT__WIDGET = T_EVAL_OBJECT__PARENT + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EVAL_OBJECT_FEATURE_COUNT = T_EVAL_OBJECT__WIDGET + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_EXTENSIBLE_OBJECT_FEATURE_COUNT = 1;

	/**
	 * T_REP_D_B_D: ref_DBTYPE_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D__DB_TYPE = 1;

	/**
	 * T_REP_D_B_D: ref_DBNAME
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D__NAME = T_REP_D_B_D__DB_TYPE + 1;

	/**
	 * T_REP_D_B_D: ref_DBSOURCE
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D__SOURCE = T_REP_D_B_D__NAME + 1;

	/**
	 * T_REP_D_B_D: ref_SRC_TYPE_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D__SRC_TYPE = T_REP_D_B_D__SOURCE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_D_B_D_FEATURE_COUNT = T_REP_D_B_D__SRC_TYPE + 1;

	/**
	 * T_REP_MULTIVALUED_ATTR: ref_ATTR_INDEX
	 * 
	 * @generated
	 */
	public static final int T_REP_MULTIVALUED_ATTR__ATTR_INDEX = 1;

	/**
	 * T_REP_MULTIVALUED_ATTR: ref_DISPLAY_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_MULTIVALUED_ATTR__DISPLAY_NAME = T_REP_MULTIVALUED_ATTR__ATTR_INDEX + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_MULTIVALUED_ATTR_FEATURE_COUNT = T_REP_MULTIVALUED_ATTR__DISPLAY_NAME + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_ATTR_DATA_TYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__ATTR_DATA_TYPE = 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_ATTR_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__ATTR_ID = T_REP_OBJECT_ATTR__ATTR_DATA_TYPE + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_ATTR_TYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__ATTR_TYPE = T_REP_OBJECT_ATTR__ATTR_ID + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_ATTR_VALUE_CHAR
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__ATTR_VALUE = T_REP_OBJECT_ATTR__ATTR_TYPE + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_CHILD
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__CHILD = T_REP_OBJECT_ATTR__ATTR_VALUE + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_OBJECT_TYPE_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__OBJECT_TYPE = T_REP_OBJECT_ATTR__CHILD + 1;

	/**
	 * T_REP_OBJECT_ATTR: ref_SIBLING
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__SIBLING = T_REP_OBJECT_ATTR__OBJECT_TYPE + 1;

	/**
	 * T_REP_OBJECT_ATTR: multi_valued_attr
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR__MULTI_VALUED_ATTR = T_REP_OBJECT_ATTR__SIBLING + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_ATTR_FEATURE_COUNT = T_REP_OBJECT_ATTR__MULTI_VALUED_ATTR + 1;

	/**
	 * T_REP_OBJECT_TYPE: FIRST_ATTR
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_TYPE__FIRST_ATTR = 1;

	/**
	 * T_REP_OBJECT_TYPE: ref_OBJECT_TYPE_ID
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_TYPE__OBJECT_TYPE = T_REP_OBJECT_TYPE__FIRST_ATTR + 1;

	/**
	 * T_REP_OBJECT_TYPE: ref_OBJECT_TYPE_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_TYPE__OBJECT_TYPE_NAME = T_REP_OBJECT_TYPE__OBJECT_TYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_OBJECT_TYPE_FEATURE_COUNT = T_REP_OBJECT_TYPE__OBJECT_TYPE_NAME + 1;

	/**
	 * T_TABLE_FIELD: BUSINESS_NAME
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__BUSINESS_NAME = 1;

	/**
	 * T_TABLE_FIELD: CDATA_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__CDATA_TYPE = T_TABLE_FIELD__BUSINESS_NAME + 1;

	/**
	 * T_TABLE_FIELD: COMMENTS
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__COMMENTS = T_TABLE_FIELD__CDATA_TYPE + 1;

	/**
	 * T_TABLE_FIELD: DATA_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__DATA_TYPE = T_TABLE_FIELD__COMMENTS + 1;

	/**
	 * T_TABLE_FIELD: DEFAULT_VALUE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__DEFAULT_VALUE = T_TABLE_FIELD__DATA_TYPE + 1;

	/**
	 * T_TABLE_FIELD: DESCRIPTION
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__DESCRIPTION = T_TABLE_FIELD__DEFAULT_VALUE + 1;

	/**
	 * T_TABLE_FIELD: GROUP
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__GROUP = T_TABLE_FIELD__DESCRIPTION + 1;

	/**
	 * T_TABLE_FIELD: LENGTH
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__LENGTH = T_TABLE_FIELD__GROUP + 1;

	/**
	 * T_TABLE_FIELD: NAME
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__NAME = T_TABLE_FIELD__LENGTH + 1;

	/**
	 * T_TABLE_FIELD: NDATA_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__NDATA_TYPE = T_TABLE_FIELD__NAME + 1;

	/**
	 * T_TABLE_FIELD: NEXT_FIELD
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__NEXT_FIELD = T_TABLE_FIELD__NDATA_TYPE + 1;

	/**
	 * T_TABLE_FIELD: NULL_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__NULL_TYPE = T_TABLE_FIELD__NEXT_FIELD + 1;

	/**
	 * T_TABLE_FIELD: OUT_GROUP
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__OUT_GROUP = T_TABLE_FIELD__NULL_TYPE + 1;

	/**
	 * T_TABLE_FIELD: PORT_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__PORT_TYPE = T_TABLE_FIELD__OUT_GROUP + 1;

	/**
	 * T_TABLE_FIELD: PROPERTY
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__PROPERTY = T_TABLE_FIELD__PORT_TYPE + 1;

	/**
	 * T_TABLE_FIELD: PROPERTY_OBJECT
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__PROPERTY_OBJECT = T_TABLE_FIELD__PROPERTY + 1;

	/**
	 * T_TABLE_FIELD: SCALE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__SCALE = T_TABLE_FIELD__PROPERTY_OBJECT + 1;

	/**
	 * T_TABLE_FIELD: TABLE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__TABLE = T_TABLE_FIELD__SCALE + 1;

	/**
	 * T_TABLE_FIELD: TABLE_FIELDYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD__TABLE_FIELDYPE = T_TABLE_FIELD__TABLE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_FEATURE_COUNT = T_TABLE_FIELD__TABLE_FIELDYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__ATTR_DATA_TYPE = 1;

	/**
	 * T_TABLE_FIELD_ATTR: ref_ATTR_ID
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__ATTR_ID = T_TABLE_FIELD_ATTR__ATTR_DATA_TYPE + 1;

	/**
	 * T_TABLE_FIELD_ATTR: FIELD
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__FIELD = T_TABLE_FIELD_ATTR__ATTR_ID + 1;

	/**
	 * T_TABLE_FIELD_ATTR: INSTANCE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__INSTANCE = T_TABLE_FIELD_ATTR__FIELD + 1;

	/**
	 * T_TABLE_FIELD_ATTR: MAPPING
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__MAPPING = T_TABLE_FIELD_ATTR__INSTANCE + 1;

	/**
	 * T_TABLE_FIELD_ATTR: OBJECT
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__OBJECT = T_TABLE_FIELD_ATTR__MAPPING + 1;

	/**
	 * T_TABLE_FIELD_ATTR: OBJECT_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR__OBJECT_TYPE = T_TABLE_FIELD_ATTR__OBJECT + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_FIELD_ATTR_FEATURE_COUNT = T_TABLE_FIELD_ATTR__OBJECT_TYPE + 1;

	/**
	 * T_TABLE_GROUP: GROUP_DESC
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP__GROUP_DESC = 1;

	/**
	 * T_TABLE_GROUP: GROUP_NAME
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP__GROUP_NAME = T_TABLE_GROUP__GROUP_DESC + 1;

	/**
	 * T_TABLE_GROUP: GROUP_ORDER
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP__GROUP_ORDER = T_TABLE_GROUP__GROUP_NAME + 1;

	/**
	 * T_TABLE_GROUP: GROUP_TYPE
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP__GROUP_TYPE = T_TABLE_GROUP__GROUP_ORDER + 1;

	/**
	 * T_TABLE_GROUP: PARENT
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP__PARENT = T_TABLE_GROUP__GROUP_TYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TABLE_GROUP_FEATURE_COUNT = T_TABLE_GROUP__PARENT + 1;

	/**
	 * T_WIDGET_DEPENDENCY: FROM_FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__FROM_FIELD = 1;

	/**
	 * T_WIDGET_DEPENDENCY: FROM_INSTANCE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__FROM_INSTANCE = T_WIDGET_DEPENDENCY__FROM_FIELD + 1;

	/**
	 * T_WIDGET_DEPENDENCY: other_side
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__OTHER_SIDE = T_WIDGET_DEPENDENCY__FROM_INSTANCE + 1;

	/**
	 * T_WIDGET_DEPENDENCY: PARENT
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__PARENT = T_WIDGET_DEPENDENCY__OTHER_SIDE + 1;

	/**
	 * T_WIDGET_DEPENDENCY: TO_FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__TO_FIELD = T_WIDGET_DEPENDENCY__PARENT + 1;

	/**
	 * T_WIDGET_DEPENDENCY: TO_INSTANCE
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY__TO_INSTANCE = T_WIDGET_DEPENDENCY__TO_FIELD + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_DEPENDENCY_FEATURE_COUNT = T_WIDGET_DEPENDENCY__TO_INSTANCE + 1;

	/**
	 * T_WIDGET_INSTANCE: ATTR_ROOT
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__ATTR_ROOT = 1;

	/**
	 * T_WIDGET_INSTANCE: COMMENTS
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__COMMENTS = T_WIDGET_INSTANCE__ATTR_ROOT + 1;

	/**
	 * T_WIDGET_INSTANCE: MAPPING
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__MAPPING = T_WIDGET_INSTANCE__COMMENTS + 1;

	/**
	 * T_WIDGET_INSTANCE: NAME
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__NAME = T_WIDGET_INSTANCE__MAPPING + 1;

	/**
	 * T_WIDGET_INSTANCE: WIDGET
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__WIDGET = T_WIDGET_INSTANCE__NAME + 1;

	/**
	 * T_WIDGET_INSTANCE: dependency_list
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE__DEPENDENCY_LIST = T_WIDGET_INSTANCE__WIDGET + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_INSTANCE_FEATURE_COUNT = T_WIDGET_INSTANCE__DEPENDENCY_LIST + 1;

	/**
	 * T_DATA_SRC_QUAL_INSTANCE: sources
	 * 
	 * @generated
	 */
	public static final int T_DATA_SRC_QUAL_INSTANCE__SOURCES = 7;

	/**
	 * 
	 * @generated
	 */
	public static final int T_DATA_SRC_QUAL_INSTANCE_FEATURE_COUNT = T_DATA_SRC_QUAL_INSTANCE__SOURCES + 1;

	/**
	 * T_JOINER_INSTANCE: left_joiners
	 * 
	 * @generated
	 */
	public static final int T_JOINER_INSTANCE__LEFT_JOINERS = 7;

	/**
	 * T_JOINER_INSTANCE: right_joiner
	 * 
	 * @generated
	 */
	public static final int T_JOINER_INSTANCE__RIGHT_JOINER = T_JOINER_INSTANCE__LEFT_JOINERS + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_JOINER_INSTANCE_FEATURE_COUNT = T_JOINER_INSTANCE__RIGHT_JOINER + 1;

	/**
	 * T_LOADER_MAPPING: DESCRIPTION
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__DESCRIPTION = 1;

	/**
	 * T_LOADER_MAPPING: MAPPLET_WIDGET
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__MAPPLET_WIDGET = T_LOADER_MAPPING__DESCRIPTION + 1;

	/**
	 * T_LOADER_MAPPING: NAME
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__NAME = T_LOADER_MAPPING__MAPPLET_WIDGET + 1;

	/**
	 * T_LOADER_MAPPING: ref_WIDGET
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__REF_WIDGET = T_LOADER_MAPPING__NAME + 1;

	/**
	 * T_LOADER_MAPPING: widget_list
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__WIDGET_LIST = T_LOADER_MAPPING__REF_WIDGET + 1;

	/**
	 * T_LOADER_MAPPING: instance_list
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING__INSTANCE_LIST = T_LOADER_MAPPING__WIDGET_LIST + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_LOADER_MAPPING_FEATURE_COUNT = T_LOADER_MAPPING__INSTANCE_LIST + 1;

	/**
	 * T_REP_TABLE: ref_ATTR_ROOT
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__ATTR_ROOT = 1;

	/**
	 * T_REP_TABLE: ref_BUSINESS_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__BUSINESS_NAME = T_REP_TABLE__ATTR_ROOT + 1;

	/**
	 * T_REP_TABLE: ref_DESCRIPTION
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__DESCRIPTION = T_REP_TABLE__BUSINESS_NAME + 1;

	/**
	 * T_REP_TABLE: field
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__FIELD = T_REP_TABLE__DESCRIPTION + 1;

	/**
	 * T_REP_TABLE: ref_IS_VISIBLE
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__IS_VISIBLE = T_REP_TABLE__FIELD + 1;

	/**
	 * T_REP_TABLE: ref_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__NAME = T_REP_TABLE__IS_VISIBLE + 1;

	/**
	 * T_REP_TABLE: ref_TABLE_NAME
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__TABLE_NAME = T_REP_TABLE__NAME + 1;

	/**
	 * T_REP_TABLE: ref_TABLE_TYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__TABLE_TYPE = T_REP_TABLE__TABLE_NAME + 1;

	/**
	 * T_REP_TABLE: ref_WIDGET_TYPE
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__WIDGET_TYPE = T_REP_TABLE__TABLE_TYPE + 1;

	/**
	 * T_REP_TABLE: table_groups
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE__TABLE_GROUPS = T_REP_TABLE__WIDGET_TYPE + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_TABLE_FEATURE_COUNT = T_REP_TABLE__TABLE_GROUPS + 1;

	/**
	 * T_SOURCE_FIELD: FLDNO
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__FLDNO = 20;

	/**
	 * T_SOURCE_FIELD: KEY_TYPE
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__KEY_TYPE = T_SOURCE_FIELD__FLDNO + 1;

	/**
	 * T_SOURCE_FIELD: NEXT_CHILD
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__NEXT_CHILD = T_SOURCE_FIELD__KEY_TYPE + 1;

	/**
	 * T_SOURCE_FIELD: PARENT
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__PARENT = T_SOURCE_FIELD__NEXT_CHILD + 1;

	/**
	 * T_SOURCE_FIELD: PLENGTH
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__PLENGTH = T_SOURCE_FIELD__PARENT + 1;

	/**
	 * T_SOURCE_FIELD: SIBLING
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__SIBLING = T_SOURCE_FIELD__PLENGTH + 1;

	/**
	 * T_SOURCE_FIELD: src_fld_attrs
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD__SRC_FLD_ATTRS = T_SOURCE_FIELD__SIBLING + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD_FEATURE_COUNT = T_SOURCE_FIELD__SRC_FLD_ATTRS + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_SOURCE_FIELD_ATTR_FEATURE_COUNT = 8;

	/**
	 * 
	 * @generated
	 */
	public static final int T_TARGET_FIELD_ATTR_FEATURE_COUNT = 8;

	/**
	 * T_WIDGET_FIELD: FIELD_ORDER
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD__FIELD_ORDER = 20;

	/**
	 * T_WIDGET_FIELD: PARENT
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD__PARENT = T_WIDGET_FIELD__FIELD_ORDER + 1;

	/**
	 * T_WIDGET_FIELD: SOURCE_FIELD
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD__SOURCE_FIELD = T_WIDGET_FIELD__PARENT + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_WIDGET_FIELD_FEATURE_COUNT = T_WIDGET_FIELD__SOURCE_FIELD + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE_TARGET_FEATURE_COUNT = 11;

	/**
	 * T_REP_WIDGET: IS_REUSABLE
	 * 
	 * @generated
	 */
	public static final int T_REP_WIDGET__IS_REUSABLE = 11;

	/**
	 * T_REP_WIDGET: ref_EVAL_LIST
	 * 
	 * @generated
	 */
	public static final int T_REP_WIDGET__EVAL_LIST = 12;

	/**
	 * T_REP_WIDGET: ref_FIELD_LIST
	 * 
	 * @generated
	 */
	public static final int T_REP_WIDGET__FIELD_LIST = T_REP_WIDGET__EVAL_LIST + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_WIDGET_FEATURE_COUNT = T_REP_WIDGET__FIELD_LIST + 1;

	/**
	 * T_MAPPLET_WIDGET: MAPPING
	 * 
	 * @generated
	 */
	public static final int T_MAPPLET_WIDGET__MAPPING = 14;

	/**
	 * 
	 * @generated
	 */
	public static final int T_MAPPLET_WIDGET_FEATURE_COUNT = T_MAPPLET_WIDGET__MAPPING + 1;

	/**
	 * T_REP_SOURCE: ref_DBD_RECID
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE__DBD = 11;

	/**
	 * T_REP_SOURCE: ref_FIRST_FIELD_RECID
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE__FIRST_FIELD = T_REP_SOURCE__DBD + 1;

	/**
	 * 
	 * @generated
	 */
	public static final int T_REP_SOURCE_FEATURE_COUNT = T_REP_SOURCE__FIRST_FIELD + 1;

	// Instance variables

	/**
	 * Every handle starts as null, and initClasses dereferences each one through
	 * getAllProperties(true). So every handle must already hold its IClass before initClasses runs.
	 * A handle that is still null there throws a NullPointerException at the first property lookup
	 * on it. The fields are private, so only this class can assign them.
	 */
	private IClass aTExprMacroIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTMacroArgumentIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTObjectIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepConnectionIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetFieldAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetFieldAttrDefIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetFieldDepIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepositObjectIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTEvalObjectIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTExtensibleObjectIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepDBDIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepMultivaluedAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepObjectAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepObjectTypeIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTTableFieldIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTTableFieldAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTTableGroupIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetDependencyIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetInstanceIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTDataSrcQualInstanceIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTJoinerInstanceIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTLoaderMappingIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepTableIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTSourceFieldIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTSourceFieldAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTTargetFieldAttrIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTWidgetFieldIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepSourceTargetIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepWidgetIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTMappletWidgetIClass = null;

	/**
	 * 
	 * @generated
	 */
	private IClass aTRepSourceIClass = null;

	/**
	 * Each field holds one enumeration of the package and is passed to initIEnumeration in
	 * initEnums. The same field must be castable to IEnumerationInternal by the end of its block,
	 * where the default literal is set.
	 */
	private IEnumeration aOPBCTypesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMAttrDataTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMAttrTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMDBNativeTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMDataTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMExpressionTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMObjectTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMPortTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aPMSrcSubTypeIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTDSQDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTExprDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTFilterDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTGroupByDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTJoinerDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTLookupDefinesIEnumeration = null;

	/**
	 * 
	 * @generated
	 */
	private IEnumeration aTRepDBTypeIEnumeration = null;

	/**
	 * Imported package used by this package
	 * <p>
	 * Initialized statically, the Powercenter package references the
	 * com.valmeto.imf.icore package.
	 * 
	 * @generated
	 */
	private static IcoreIPackageImpl theComInformaticaImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;

	/**
	 * Creates the package for the Powercenter factory and sets its version.
	 * 
	 * @generated
	 */
	private PowercenterIPackageImpl() {
		super(PowercenterIFactory.I_INSTANCE);
		setVersion("1.0.0");

	}

	/**
	 * The package can be initialized and registered by calling the static <code>init</code> method.
	 * By using this method the current package instance is initialized and registered as an application package for the IMF runtime system.
	 *  
	 * @return the currently initialized package
	 */
	public static PowercenterIPackage init()
	{
		// The whole check-then-register sequence holds the runtime's registry lock, so two threads
		// calling init() at once cannot both build and register this package; the second one waits
		// and then takes the early-return path.
		synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject())
		{
			LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'init()'");

			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			
			// This name must stay identical to the one in the getIPackageForName lookup below and to
			// getQualifiedName(); if they differ, the check and the lookup stop finding the registered
			// package.
			if (imfRuntime.isPackageRegistered("com.valmeto.powercenter")) {
				LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: already initialized");
				
				// Returns whatever instance is already registered under this name rather than a
				// new one, so every caller shares one package. The cast fails if something else
				// was registered under the same name.
				return (PowercenterIPackage) imfRuntime.getIPackageForName("com.valmeto.powercenter");
			}
			
			PowercenterIPackageImpl theComInformaticaPowercenterIPackage = new PowercenterIPackageImpl();
			theComInformaticaPowercenterIPackage.createPackageContents();
			// Order matters: contents are created, then initialized, and only then registered. If
			// either step throws, nothing is registered and a later init() call starts over with a
			// fresh instance.
			theComInformaticaPowercenterIPackage.initializePackageContents();
			// Registration comes last so a lookup by name only ever finds an instance whose two
			// setup calls have both returned.
			imfRuntime.registerPackage(theComInformaticaPowercenterIPackage);
			
			LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'init()'");
			
			return theComInformaticaPowercenterIPackage;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	/**
	 * Like every accessor below, this returns the field as stored and does no lazy setup, so it
	 * yields null until a value has been assigned.
	 */
	@Override
	public IClass getTExprMacroIClass() {
		return aTExprMacroIClass;
	}

	@Override
	public IClass getTMacroArgumentIClass() {
		return aTMacroArgumentIClass;
	}

	@Override
	public IClass getTObjectIClass() {
		return aTObjectIClass;
	}
	
	@Override
	public IClass getTRepConnectionIClass() {
		return aTRepConnectionIClass;
	}
	
	@Override
	public IClass getTWidgetFieldAttrIClass() {
		return aTWidgetFieldAttrIClass;
	}
	
	@Override
	public IClass getTWidgetFieldAttrDefIClass() {
		return aTWidgetFieldAttrDefIClass;
	}

	@Override
	public IClass getTWidgetFieldDepIClass() {
		return aTWidgetFieldDepIClass;
	}
	
	@Override
	public IClass getTRepositObjectIClass() {
		return aTRepositObjectIClass;
	}
	
	@Override
	public IClass getTEvalObjectIClass() {
		return aTEvalObjectIClass;
	}
	
	@Override
	public IClass getTExtensibleObjectIClass() {
		return aTExtensibleObjectIClass;
	}

	@Override
	public IClass getTRepDBDIClass() {
		return aTRepDBDIClass;
	}

	@Override
	public IClass getTRepMultivaluedAttrIClass() {
		return aTRepMultivaluedAttrIClass;
	}

	@Override
	public IClass getTRepObjectAttrIClass() {
		return aTRepObjectAttrIClass;
	}
	
	@Override
	public IClass getTRepObjectTypeIClass() {
		return aTRepObjectTypeIClass;
	}

	@Override
	public IClass getTTableFieldIClass() {
		return aTTableFieldIClass;
	}

	@Override
	public IClass getTTableFieldAttrIClass() {
		return aTTableFieldAttrIClass;
	}
	
	@Override
	public IClass getTTableGroupIClass() {
		return aTTableGroupIClass;
	}
	
	@Override
	public IClass getTWidgetDependencyIClass() {
		return aTWidgetDependencyIClass;
	}
	
	@Override
	public IClass getTWidgetInstanceIClass() {
		return aTWidgetInstanceIClass;
	}
	
	@Override
	public IClass getTDataSrcQualInstanceIClass() {
		return aTDataSrcQualInstanceIClass;
	}
	
	@Override
	public IClass getTJoinerInstanceIClass() {
		return aTJoinerInstanceIClass;
	}

	@Override
	public IClass getTLoaderMappingIClass() {
		return aTLoaderMappingIClass;
	}


	@Override
	public IClass getTRepTableIClass() {
		return aTRepTableIClass;
	}


	@Override
	public IClass getTSourceFieldIClass() {
		return aTSourceFieldIClass;
	}


	@Override
	public IClass getTSourceFieldAttrIClass() {
		return aTSourceFieldAttrIClass;
	}

	@Override
	public IClass getTTargetFieldAttrIClass() {
		return aTTargetFieldAttrIClass;
	}


	@Override
	public IClass getTWidgetFieldIClass() {
		return aTWidgetFieldIClass;
	}

	@Override
	public IClass getTRepSourceTargetIClass() {
		return aTRepSourceTargetIClass;
	}


	@Override
	public IClass getTRepWidgetIClass() {
		return aTRepWidgetIClass;
	}

	@Override
	public IClass getTMappletWidgetIClass() {
		return aTMappletWidgetIClass;
	}


	@Override
	public IClass getTRepSourceIClass() {
		return aTRepSourceIClass;
	}

	/**
	 * Enumeration accessors keep the IClass suffix in their names but return IEnumeration.
	 */
	@Override
	public IEnumeration getOPBCTypesIClass() {
		return aOPBCTypesIEnumeration;
	}

	@Override
	public IEnumeration getPMAttrDataTypeIClass() {
		return aPMAttrDataTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMAttrTypeIClass() {
		return aPMAttrTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMDBNativeTypeIClass() {
		return aPMDBNativeTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMDataTypeIClass() {
		return aPMDataTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMExpressionTypeIClass() {
		return aPMExpressionTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMObjectTypeIClass() {
		return aPMObjectTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMPortTypeIClass() {
		return aPMPortTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMSrcSubTypeIClass() {
		return aPMSrcSubTypeIEnumeration;
	}


	@Override
	public IEnumeration getTDSQDefinesIClass() {
		return aTDSQDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTExprDefinesIClass() {
		return aTExprDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTFilterDefinesIClass() {
		return aTFilterDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTGroupByDefinesIClass() {
		return aTGroupByDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTJoinerDefinesIClass() {
		return aTJoinerDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTLookupDefinesIClass() {
		return aTLookupDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTRepDBTypeIClass() {
		return aTRepDBTypeIEnumeration;
	}

	public IFactory getFactory() {
    	// Returns the shared factory constant, so every package instance hands out the same
    	// factory.
    	return PowercenterIFactory.I_INSTANCE;
	}


	public String getQualifiedName() {
		// The same string init() uses to test for and fetch the registered package; change all
		// three together.
		return "com.valmeto.powercenter";
	}

    /**
     * Set before any element is built, so an exception partway through leaves a partly filled
     * package that later calls will not rebuild. The check and the set are not synchronized, so
     * concurrent first calls can both get past the check.
     */
    private boolean isCreated = false;
    
    /**
     * Creates the instances of each class and enum in the package.
     */
    public void createPackageContents() {
        
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'createPackageContents()'");
        if (isCreated) {
            LOGGER.log(Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: already created");
            return;
        }
        isCreated = true;
        // Class ids run from 0 to 30 in this call order, not in field order. Each createIProperty
        // call uses the class created just before it.
        aTExprMacroIClass = createIClass(0);
        createIProperty(aTExprMacroIClass, 0);
        createIProperty(aTExprMacroIClass, 1);
        createIProperty(aTExprMacroIClass, 2);
        createIProperty(aTExprMacroIClass, 3);
        createIProperty(aTExprMacroIClass, 4);
        createIProperty(aTExprMacroIClass, 5);
        createIProperty(aTExprMacroIClass, 6);
        createIProperty(aTExprMacroIClass, 7);
        aTMacroArgumentIClass = createIClass(1);
        createIProperty(aTMacroArgumentIClass, 0);
        createIProperty(aTMacroArgumentIClass, 1);
        createIProperty(aTMacroArgumentIClass, 2);
        createIProperty(aTMacroArgumentIClass, 3);
        createIProperty(aTMacroArgumentIClass, 4);
        // TObject gets no properties of its own. It is the root that TRepositObject extends.
        aTObjectIClass = createIClass(2);
        aTRepConnectionIClass = createIClass(3);
        createIProperty(aTRepConnectionIClass, 0);
        createIProperty(aTRepConnectionIClass, 1);
        createIProperty(aTRepConnectionIClass, 2);
        createIProperty(aTRepConnectionIClass, 3);
        createIProperty(aTRepConnectionIClass, 4);
        createIProperty(aTRepConnectionIClass, 5);
        createIProperty(aTRepConnectionIClass, 6);
        createIProperty(aTRepConnectionIClass, 7);
        createIProperty(aTRepConnectionIClass, 8);
        aTWidgetFieldAttrIClass = createIClass(4);
        createIProperty(aTWidgetFieldAttrIClass, 0);
        createIProperty(aTWidgetFieldAttrIClass, 1);
        createIProperty(aTWidgetFieldAttrIClass, 2);
        createIProperty(aTWidgetFieldAttrIClass, 3);
        createIProperty(aTWidgetFieldAttrIClass, 4);
        createIProperty(aTWidgetFieldAttrIClass, 5);
        createIProperty(aTWidgetFieldAttrIClass, 6);
        aTWidgetFieldAttrDefIClass = createIClass(5);
        aTWidgetFieldDepIClass = createIClass(6);
        createIProperty(aTWidgetFieldDepIClass, 0);
        createIProperty(aTWidgetFieldDepIClass, 1);
        aTRepositObjectIClass = createIClass(7);
        createIProperty(aTRepositObjectIClass, 0);
        // The numbering starts at 1 because TRepositObject, the supertype set in
        // addSuperTypesToClasses, owns index 0. Every direct subtype of TRepositObject below
        // starts at 1 for the same reason. Adding a property to a supertype therefore means
        // renumbering its subtypes here.
        aTEvalObjectIClass = createIClass(8);
        createIProperty(aTEvalObjectIClass, 1);
        createIProperty(aTEvalObjectIClass, 2);
        createIProperty(aTEvalObjectIClass, 3);
        createIProperty(aTEvalObjectIClass, 4);
        createIProperty(aTEvalObjectIClass, 5);
        createIProperty(aTEvalObjectIClass, 6);
        createIProperty(aTEvalObjectIClass, 7);
        createIProperty(aTEvalObjectIClass, 8);
        aTExtensibleObjectIClass = createIClass(9);
        aTRepDBDIClass = createIClass(10);
        createIProperty(aTRepDBDIClass, 1);
        createIProperty(aTRepDBDIClass, 2);
        createIProperty(aTRepDBDIClass, 3);
        createIProperty(aTRepDBDIClass, 4);
        aTRepMultivaluedAttrIClass = createIClass(11);
        createIProperty(aTRepMultivaluedAttrIClass, 1);
        createIProperty(aTRepMultivaluedAttrIClass, 2);
        aTRepObjectAttrIClass = createIClass(12);
        createIProperty(aTRepObjectAttrIClass, 1);
        createIProperty(aTRepObjectAttrIClass, 2);
        createIProperty(aTRepObjectAttrIClass, 3);
        createIProperty(aTRepObjectAttrIClass, 4);
        createIProperty(aTRepObjectAttrIClass, 5);
        createIProperty(aTRepObjectAttrIClass, 6);
        createIProperty(aTRepObjectAttrIClass, 7);
        createIProperty(aTRepObjectAttrIClass, 8);
        aTRepObjectTypeIClass = createIClass(13);
        createIProperty(aTRepObjectTypeIClass, 1);
        createIProperty(aTRepObjectTypeIClass, 2);
        createIProperty(aTRepObjectTypeIClass, 3);
        aTTableFieldIClass = createIClass(14);
        createIProperty(aTTableFieldIClass, 1);
        createIProperty(aTTableFieldIClass, 2);
        createIProperty(aTTableFieldIClass, 3);
        createIProperty(aTTableFieldIClass, 4);
        createIProperty(aTTableFieldIClass, 5);
        createIProperty(aTTableFieldIClass, 6);
        createIProperty(aTTableFieldIClass, 7);
        createIProperty(aTTableFieldIClass, 8);
        createIProperty(aTTableFieldIClass, 9);
        createIProperty(aTTableFieldIClass, 10);
        createIProperty(aTTableFieldIClass, 11);
        createIProperty(aTTableFieldIClass, 12);
        createIProperty(aTTableFieldIClass, 13);
        createIProperty(aTTableFieldIClass, 14);
        createIProperty(aTTableFieldIClass, 15);
        createIProperty(aTTableFieldIClass, 16);
        createIProperty(aTTableFieldIClass, 17);
        createIProperty(aTTableFieldIClass, 18);
        createIProperty(aTTableFieldIClass, 19);
        aTTableFieldAttrIClass = createIClass(15);
        createIProperty(aTTableFieldAttrIClass, 1);
        createIProperty(aTTableFieldAttrIClass, 2);
        createIProperty(aTTableFieldAttrIClass, 3);
        createIProperty(aTTableFieldAttrIClass, 4);
        createIProperty(aTTableFieldAttrIClass, 5);
        createIProperty(aTTableFieldAttrIClass, 6);
        createIProperty(aTTableFieldAttrIClass, 7);
        aTTableGroupIClass = createIClass(16);
        createIProperty(aTTableGroupIClass, 1);
        createIProperty(aTTableGroupIClass, 2);
        createIProperty(aTTableGroupIClass, 3);
        createIProperty(aTTableGroupIClass, 4);
        createIProperty(aTTableGroupIClass, 5);
        aTWidgetDependencyIClass = createIClass(17);
        createIProperty(aTWidgetDependencyIClass, 1);
        createIProperty(aTWidgetDependencyIClass, 2);
        createIProperty(aTWidgetDependencyIClass, 3);
        createIProperty(aTWidgetDependencyIClass, 4);
        createIProperty(aTWidgetDependencyIClass, 5);
        createIProperty(aTWidgetDependencyIClass, 6);
        aTWidgetInstanceIClass = createIClass(18);
        createIProperty(aTWidgetInstanceIClass, 1);
        createIProperty(aTWidgetInstanceIClass, 2);
        createIProperty(aTWidgetInstanceIClass, 3);
        createIProperty(aTWidgetInstanceIClass, 4);
        createIProperty(aTWidgetInstanceIClass, 5);
        createIProperty(aTWidgetInstanceIClass, 6);
        aTDataSrcQualInstanceIClass = createIClass(19);
        // TWidgetInstance holds 1 to 6 after TRepositObject's 0, so both of its subtypes start at
        // 7. TJoinerInstance adds a second property at 8.
        createIProperty(aTDataSrcQualInstanceIClass, 7);
        aTJoinerInstanceIClass = createIClass(20);
        createIProperty(aTJoinerInstanceIClass, 7);
        createIProperty(aTJoinerInstanceIClass, 8);
        aTLoaderMappingIClass = createIClass(21);
        createIProperty(aTLoaderMappingIClass, 1);
        createIProperty(aTLoaderMappingIClass, 2);
        createIProperty(aTLoaderMappingIClass, 3);
        createIProperty(aTLoaderMappingIClass, 4);
        createIProperty(aTLoaderMappingIClass, 5);
        createIProperty(aTLoaderMappingIClass, 6);
        aTRepTableIClass = createIClass(22);
        // TRepTable starts at 1 because its supertype, TExtensibleObject, adds no properties of
        // its own.
        createIProperty(aTRepTableIClass, 1);
        createIProperty(aTRepTableIClass, 2);
        createIProperty(aTRepTableIClass, 3);
        createIProperty(aTRepTableIClass, 4);
        createIProperty(aTRepTableIClass, 5);
        createIProperty(aTRepTableIClass, 6);
        createIProperty(aTRepTableIClass, 7);
        createIProperty(aTRepTableIClass, 8);
        createIProperty(aTRepTableIClass, 9);
        createIProperty(aTRepTableIClass, 10);
        aTSourceFieldIClass = createIClass(23);
        // Starts at 20 because its supertype TTableField holds 1 to 19 and TRepositObject holds 0.
        // TWidgetField below follows the same rule.
        createIProperty(aTSourceFieldIClass, 20);
        createIProperty(aTSourceFieldIClass, 21);
        createIProperty(aTSourceFieldIClass, 22);
        createIProperty(aTSourceFieldIClass, 23);
        createIProperty(aTSourceFieldIClass, 24);
        createIProperty(aTSourceFieldIClass, 25);
        createIProperty(aTSourceFieldIClass, 26);
        aTSourceFieldAttrIClass = createIClass(24);
        aTTargetFieldAttrIClass = createIClass(25);
        aTWidgetFieldIClass = createIClass(26);
        createIProperty(aTWidgetFieldIClass, 20);
        createIProperty(aTWidgetFieldIClass, 21);
        createIProperty(aTWidgetFieldIClass, 22);
        aTRepSourceTargetIClass = createIClass(27);
        aTRepWidgetIClass = createIClass(28);
        // TRepWidget and TRepSource both start at 11, because TRepTable holds 1 to 10 and
        // TRepSourceTarget adds none. TMappletWidget, under TRepWidget, continues at 14.
        createIProperty(aTRepWidgetIClass, 11);
        createIProperty(aTRepWidgetIClass, 12);
        createIProperty(aTRepWidgetIClass, 13);
        aTMappletWidgetIClass = createIClass(29);
        createIProperty(aTMappletWidgetIClass, 14);
        aTRepSourceIClass = createIClass(30);
        createIProperty(aTRepSourceIClass, 11);
        createIProperty(aTRepSourceIClass, 12);
        // Enumeration ids continue the class sequence, so the first one is 31.
        aOPBCTypesIEnumeration = createIEnumeration(31);
        aPMAttrDataTypeIEnumeration = createIEnumeration(32);
        aPMAttrTypeIEnumeration = createIEnumeration(33);
        aPMDBNativeTypeIEnumeration = createIEnumeration(34);
        aPMDataTypeIEnumeration = createIEnumeration(35);
        aPMExpressionTypeIEnumeration = createIEnumeration(36);
        aPMObjectTypeIEnumeration = createIEnumeration(37);
        aPMPortTypeIEnumeration = createIEnumeration(38);
        aPMSrcSubTypeIEnumeration = createIEnumeration(39);
        aTDSQDefinesIEnumeration = createIEnumeration(40);
        aTExprDefinesIEnumeration = createIEnumeration(41);
        aTFilterDefinesIEnumeration = createIEnumeration(42);
        aTGroupByDefinesIEnumeration = createIEnumeration(43);
        aTJoinerDefinesIEnumeration = createIEnumeration(44);
        aTLookupDefinesIEnumeration = createIEnumeration(45);
        aTRepDBTypeIEnumeration = createIEnumeration(46);
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'createPackageContents()'");
    }
    /**
     * Separate from isCreated, so each step is guarded on its own. This method does not call
     * createPackageContents.
     */
    private boolean isInitialized = false;
    
    /**
     * Complete the initialization of the package and its meta model. This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents() {
        
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'initializePackageContents()'");
        if (isInitialized) {
            LOGGER
                .log(
                    Level.FINE,
                    "Initialization of com.valmeto.powercenter.PowercenterIPackage: already initialized");
            return;
        }
        // Set before the work, so a failure below is not retried by a later call.
        isInitialized = true;
        setName("powercenter");
        setNsPrefix("com.valmeto");
        setComment("");
        // Runs after setName and setNsPrefix because the identity is taken from
        // getQualifiedName().
        iSetIdentity(getQualifiedName());
        // Requires createPackageContents to have run. If the class fields are still null, the
        // asserts fail when assertions are enabled; otherwise setSuperClass is called on null and
        // throws NullPointerException.
        addSuperTypesToClasses();
        initClasses();
        initEnums();
        setFactory(PowercenterIFactory.I_INSTANCE);
        initAnnotationTargets();
        initAnnotationsForAllElements();
        LOGGER
            .log(
                Level.FINE,
                "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'initializePackageContents()'");
    }
    
    /**
     * Gives each class a single superclass. The tree is TObject > TRepositObject, which has the
     * subtypes TEvalObject, TExtensibleObject, TRepDBD, TRepMultivaluedAttr, TRepObjectAttr,
     * TRepObjectType, TTableField, TTableFieldAttr, TTableGroup, TWidgetDependency and
     * TWidgetInstance. The classes with ids 0, 1, 3, 4, 5 and 6 get no superclass here, and
     * neither does TObject.
     */
    private void addSuperTypesToClasses() {
        
        // Each assert checks only when assertions are enabled. The cast runs either way and throws
        // ClassCastException if a created class is not an IClassInternal. Each supertype is
        // fetched through its getter, not its field.
        assert aTRepositObjectIClass instanceof IClassInternal;
        ((IClassInternal) aTRepositObjectIClass)
            .setSuperClass(getTObjectIClass());
        assert aTEvalObjectIClass instanceof IClassInternal;
        ((IClassInternal) aTEvalObjectIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTExtensibleObjectIClass instanceof IClassInternal;
        ((IClassInternal) aTExtensibleObjectIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepDBDIClass instanceof IClassInternal;
        ((IClassInternal) aTRepDBDIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepMultivaluedAttrIClass instanceof IClassInternal;
        ((IClassInternal) aTRepMultivaluedAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepObjectAttrIClass instanceof IClassInternal;
        ((IClassInternal) aTRepObjectAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTRepObjectTypeIClass instanceof IClassInternal;
        ((IClassInternal) aTRepObjectTypeIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableFieldIClass instanceof IClassInternal;
        ((IClassInternal) aTTableFieldIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) aTTableFieldAttrIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTTableGroupIClass instanceof IClassInternal;
        ((IClassInternal) aTTableGroupIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTWidgetDependencyIClass instanceof IClassInternal;
        ((IClassInternal) aTWidgetDependencyIClass)
            .setSuperClass(getTRepositObjectIClass());
        assert aTWidgetInstanceIClass instanceof IClassInternal;
        ((IClassInternal) aTWidgetInstanceIClass)
            .setSuperClass(getTRepositObjectIClass());
        // Both instance subtypes extend TWidgetInstance, which matches their property indices
        // starting at 7.
        assert aTDataSrcQualInstanceIClass instanceof IClassInternal;
        ((IClassInternal) aTDataSrcQualInstanceIClass)
            .setSuperClass(getTWidgetInstanceIClass());
        assert aTJoinerInstanceIClass instanceof IClassInternal;
        ((IClassInternal) aTJoinerInstanceIClass)
            .setSuperClass(getTWidgetInstanceIClass());
        // TLoaderMapping and TRepTable extend TExtensibleObject, so they sit two levels below
        // TRepositObject.
        assert aTLoaderMappingIClass instanceof IClassInternal;
        ((IClassInternal) aTLoaderMappingIClass)
            .setSuperClass(getTExtensibleObjectIClass());
        assert aTRepTableIClass instanceof IClassInternal;
        ((IClassInternal) aTRepTableIClass)
            .setSuperClass(getTExtensibleObjectIClass());
        // TSourceField and TWidgetField extend TTableField, which matches their property indices
        // starting at 20. TSourceFieldAttr and TTargetFieldAttr extend TTableFieldAttr and add no
        // properties.
        assert aTSourceFieldIClass instanceof IClassInternal;
        ((IClassInternal) aTSourceFieldIClass)
            .setSuperClass(getTTableFieldIClass());
        assert aTSourceFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) aTSourceFieldAttrIClass)
            .setSuperClass(getTTableFieldAttrIClass());
        assert aTTargetFieldAttrIClass instanceof IClassInternal;
        ((IClassInternal) aTTargetFieldAttrIClass)
            .setSuperClass(getTTableFieldAttrIClass());
        assert aTWidgetFieldIClass instanceof IClassInternal;
        ((IClassInternal) aTWidgetFieldIClass)
            .setSuperClass(getTTableFieldIClass());
        // TRepSourceTarget and TRepWidget extend TRepTable, so their indices continue after
        // TRepTable's 10.
        assert aTRepSourceTargetIClass instanceof IClassInternal;
        ((IClassInternal) aTRepSourceTargetIClass)
            .setSuperClass(getTRepTableIClass());
        assert aTRepWidgetIClass instanceof IClassInternal;
        ((IClassInternal) aTRepWidgetIClass)
            .setSuperClass(getTRepTableIClass());
        assert aTMappletWidgetIClass instanceof IClassInternal;
        ((IClassInternal) aTMappletWidgetIClass)
            .setSuperClass(getTRepWidgetIClass());
        // The chain here is TRepTable > TRepSourceTarget > TRepSource, which matches TRepSource's
        // indices starting at 11.
        assert aTRepSourceIClass instanceof IClassInternal;
        ((IClassInternal) aTRepSourceIClass)
            .setSuperClass(getTRepSourceTargetIClass());
    }

  // Fills in the metadata of the model classes and of their properties.
  private void initClasses() {
    // Properties are addressed by their position in getAllProperties(true), not by name. Each
    // index must match the position of the property whose name is passed. If a property list is
    // reordered, or an entry is inserted in the middle, the name, type and default go to whichever
    // property now sits at that position. The order of the initIClass calls does not matter for
    // references: a property may name a class through its getter before that class's own
    // initIClass call, as long as the handle exists. The third initIClass argument is true exactly
    // for the classes whose documentation says abstract="true".
    this.initIClass(this.aTExprMacroIClass, "TExprMacro", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " This class represents the expression macro object.\n All User Defined Functions are modeled as an expression macro object.\n\n @author jdoe\n\n", false, false, false);
    // The plain string properties throughout this method share one pattern. They are required
    // single values (lower 1, upper 1), their declared default is the empty string, and they are
    // not referable. Plain integer properties follow the same pattern with 0 as the default.
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "macroDesc", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "macroExpression", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "macroName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "macroPrototype", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // macroType is a plain integer, not an enum-typed property, so the metadata places no limit on
    // its value beyond being an integer.
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(4), ICoreDatatypes.I_INTEGER, "macroType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // refMacroList points from a macro to other macros of the same class. The containment flag
    // after null is false and the scope is IS_ANY_REFERENCE_SCOPE, so a macro refers to the listed
    // macros without owning them. Lower 0 allows an empty list and upper -1 leaves the count
    // unbounded. The flag set to true after the scope argument appears on every list-valued
    // property in this method, always together with upper -1.
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(5), this.getTExprMacroIClass(), "refMacroList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // Enum-typed properties take a named constant as their default and a lower bound of 0. For
    // returnType an unset value is declared as CTYPE_SHORT, not as an empty marker.
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(6), this.getOPBCTypesIClass(), "returnType", OPBCTypes.CTYPE_SHORT, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // argumentList is a containment list (flag true) with IS_INTERNAL scope, so the arguments are
    // owned by the macro that lists them. Its getter is called here, one line before
    // TMacroArgument's own initIClass call; only the handle is needed at this point.
    this.initIProperty((IProperty) this.aTExprMacroIClass.getAllProperties(true).get(7), this.getTMacroArgumentIClass(), "argumentList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // TMacroArgument is second-class and internal, and in this method it is reached only through
    // the containment list argumentList above. Its properties start at index 0, so nothing ahead
    // of argName in its combined list is set elsewhere in this method.
    this.initIClass(this.aTMacroArgumentIClass, "TMacroArgument", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " This class represents an expression macro argument object.\n An expression object would have a list of TMacroArgument objects representing the\n arguments supplied to it.\n\n @author jdoe\n\n", false, false, false);
    this.initIProperty((IProperty) this.aTMacroArgumentIClass.getAllProperties(true).get(0), ICoreDatatypes.I_STRING, "argName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // dataType uses the PMDataType enum with SQL_DEFAULT as its declared default.
    // TTableField.dataType below uses the same type and default.
    this.initIProperty((IProperty) this.aTMacroArgumentIClass.getAllProperties(true).get(1), this.getPMDataTypeIClass(), "dataType", PMDataType.SQL_DEFAULT, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // fieldOrder, length and scale are required plain integers defaulting to 0. A value of 0 is
    // therefore what an argument carries until one is assigned.
    this.initIProperty((IProperty) this.aTMacroArgumentIClass.getAllProperties(true).get(2), ICoreDatatypes.I_INTEGER, "fieldOrder", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTMacroArgumentIClass.getAllProperties(true).get(3), ICoreDatatypes.I_INTEGER, "length", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTMacroArgumentIClass.getAllProperties(true).get(4), ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    // TObject is abstract and gets no property settings here. Like the other abstract bases
    // TRepositObject, TExtensibleObject and TTableFieldAttr, it uses IS_ANY_CLASS_KIND and
    // IS_ANY_REFERENCE_SCOPE. TRepTable and TRepSourceTarget are also abstract but are declared
    // first-class and external.
    this.initIClass(this.aTObjectIClass, "TObject", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " @author jdoe\n\n This class simply acts as a base class for Powercenter objects\n @model abstract=\"true\"\n", false, false, false);
    // TRepConnection is first-class and external, and its nine properties are set at indices 0
    // through 8. Adding a property before any of them means renumbering every later index in this
    // block.
    this.initIClass(this.aTRepConnectionIClass, "TRepConnection", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n", false, false, false);
    // attrRoot is a single optional reference (0..1) to TRepObjectAttr. It is not containment, and
    // it carries IS_ANY_REFERENCE_SCOPE like every other reference to a model class in this
    // method.
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(0), this.getTRepObjectAttrIClass(), "attrRoot", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " TRepObjectAttr* m_pAttrRoot\n\n Extended attributes, populated by setAttributes using the value of\n m_pReposit->m_connectionType.  These extended attribute values are\n stored in OPB_CNX_ATTR.  The set of existant attributes are defined in\n OPB_MMD_CNX_ATTR.  For multivalues attributes, the lists of possible\n values are kept in OPB_MMD_CATTR_VAL.\n\n @model type=\"TRepObjectAttr\" containment=\"true\" lower=\"0\" upper=\"-1\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "codePage", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PM_UINT32  m_codePage\n\n This is an identifier for the code page that is used by the remote\n system.  Adapters must have this information in order to know when and\n how to convert data to the server's code page.\n\n TODO: Get a reference to the code page enum.\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "connectString", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PmUString  m_connectString\n\n This is the connection string associated with the connection.  Since a\n connection string is common to all connection types, this is not modeled\n as an extensible object attribute.  The format of the connection string\n is determined by the connection type and subtype (i.e. this is\n interpretted by an adapter but persisted by the repository).\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "connectionName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PmUString  m_connectionName;\n\n This is a user-provided display name for a connection that must be unique\n among all connections of the same connection object type (Relational,\n App, FTP, Queue, and Loader).\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(4), ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PmUString  m_description\n\n This is a user-provided description of the connection.\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    // objectSubtype and objectType are declared as plain I_INTEGER, not as an enum type. The
    // metadata therefore accepts any integer, and the values listed in the documentation text are
    // not enforced at this level.
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(5), ICoreDatatypes.I_INTEGER, "objectSubtype", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PM_UINT32  m_objectSubtype;\n\n Whereas getObjectType( ) identifies a family of connection types which\n share a common interface, this property identifies a native system-specific\n implementation within that family.\n\n Can't define the exact list of possible values since this subtype\n can be plugged in by external developers, but built-in values come\n from the following enumerations defined in svrsessmmd.cpp.  Plugged in\n sub types are defined in OPB_MMD_CNX.\n\n enum RelationalConnectionSubTypes\n {\n   PM_RELATIONALCNX_ORACLE           = 101,\n   PM_RELATIONALCNX_SYBASE           = 102,\n   PM_RELATIONALCNX_INFORMIX         = 103,\n   PM_RELATIONALCNX_MSSQLSERVER      = 104,\n   PM_RELATIONALCNX_DB2              = 105,\n   PM_RELATIONALCNX_ODBC             = 106,\n   PM_RELATIONALCNX_TERADATA         = 107\n };\n\n enum ApplicationConnectionSubTypes\n {\n   PM_APPCNX_SAPBW            = 100001,\n   PM_APPCNX_SAPR3            = 100101,\n   PM_APPCNX_PSFT_ORACLE      = 100201,\n   PM_APPCNX_PSFT_SYBASE      = 100202,\n   PM_APPCNX_PSFT_INFORMIX    = 100203,\n   PM_APPCNX_PSFT_MSSQLSERVER = 100204,\n   PM_APPCNX_PSFT_DB2         = 100205,\n   PM_APPCNX_SIEBEL_ORACLE         = 100301,\n   PM_APPCNX_SIEBEL_SYBASE         = 100302,\n   PM_APPCNX_SIEBEL_INFORMIX       = 100303,\n   PM_APPCNX_SIEBEL_MSSQLSERVER    = 100304,\n   PM_APPCNX_SIEBEL_DB2            = 100305,\n };\n\n enum LoaderConnectionSubTypes\n {\n   PM_LOADERCNX_ORACLE          = 101,\n   PM_LOADERCNX_SYBASE          = 102,\n   PM_LOADERCNX_TERADATA        = 103,\n   PM_LOADERCNX_TERADATA_TPUMP  = 104,\n   PM_LOADERCNX_DB2EE_LOAD      = 105,\n   PM_LOADERCNX_DB2EEE_AUTOLOAD = 106,\n   PM_LOADERCNX_TERADATA_FASTLOAD = 107,\n   PM_LOADERCNX_TERADATA_WB     = 108\n };\n\n enum QueueConnectionSubTypes\n {\n     PM_QUEUECNX_MQ    = 101\n };\n\n @model type=\"PMInteger\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(6), ICoreDatatypes.I_INTEGER, "objectType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PM_UINT32 m_objectType;\n\n This property represents the connection's object type. Possible values\n are the following subset of TRepObjectType's enum, each of which\n prescribes an adapter interface that at least one built-in reader is\n capable of using to get services from a connection.\n\n enum\n {\n  ...\n  // List of connection objects\n  PM_CNX_RELATIONAL_OBJECT = 73,\n  PM_CNX_APPS_OBJECT = 74,\n  PM_CNX_FTP_OBJECT = 75,\n  PM_CNX_LOADER_OBJECT = 76,\n  PM_CNX_QUEUE_OBJECT = 77,\n  ...\n }\n\n @model type=\"int\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(7), ICoreDatatypes.I_STRING, "userName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PmUString  m_userName\n\n This is the username string associated with the connection.  Since a\n username is common to all connection types, this is not modeled as an\n extensible object attribute.\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepConnectionIClass.getAllProperties(true).get(8), ICoreDatatypes.I_STRING, "userPassword", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " PmUString  m_userPassword\n\n This is the password string associated with the connection.  Since a\n password is common to all connection types, this is not modeled as an\n extensible object attribute.\n\n @model type=\"PMString\"\n", false, false, false, false, false, false, null);
    // TWidgetFieldAttr is second-class and internal. Its properties are set from index 0, so the
    // first entry of its combined list is its own Widget reference.
    this.initIClass(this.aTWidgetFieldAttrIClass, "TWidgetFieldAttr", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " @author jdoe\n\n Attributes of WidgetFields. Remarkably, has the same\n members and behaviour as TTableFieldAttr, but is not derived from\n it.\n @model abstract=\"false\"\n", false, false, false);
    // The property name is registered exactly as written here, including its capitalisation.
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(0), this.getTRepWidgetIClass(), "Widget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TRepWidget\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(1), ICoreDatatypes.I_INTEGER, "attrId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Attribute id - specifies the type of the attribute\n @model type = int\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "charValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Value\n @model type = String\n", false, false, false, false, false, false, null);
    // field is a single optional reference to TWidgetField, while Widget above points to
    // TRepWidget. The two are independent references, and neither owns the object it names.
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(3), this.getTWidgetFieldIClass(), "field", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Widget field this attribute belongs to\n @model type = TWidgetField\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(4), ICoreDatatypes.I_INTEGER, "intValue", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " This member is not used to store the value. Value are\n always stored in the string member\n @model type = int\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(5), ICoreDatatypes.I_INTEGER, "overrideScope", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = int\n", false, false, false, false, false, false, null);
    // widgetType here is a reference to a TRepObjectType object, not an enum value.
    // TRepObjectType.objectType, further down, is the enum-typed one.
    this.initIProperty((IProperty) this.aTWidgetFieldAttrIClass.getAllProperties(true).get(6), this.getTRepObjectTypeIClass(), "widgetType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Type of the widget\n @model type = TRepObjectType\n", false, false, false, false, false, false, null);
    // TWidgetFieldAttrDef gets only class-level settings; no property of it is set in this method.
    this.initIClass(this.aTWidgetFieldAttrDefIClass, "TWidgetFieldAttrDef", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Contains the definitions (and default values) of widget field\n attributes\n @see TWidgetFieldAttr\n @model abstract=\"false\"\n", false, false, false);
    // TWidgetFieldDep is second-class and external. Its two properties both reference TTableField,
    // so either end may be any concrete field class derived from it.
    this.initIClass(this.aTWidgetFieldDepIClass, "TWidgetFieldDep", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n This class records the fact that a particular output field of a widget\n depends on (is computed from) in some way from the input field.\n TRepWidget contains a vector of these objects.\n @see TRepWidget#getWidgetFldDep()\n @model abstract=\"false\"\n", false, false, false);
    // inField and outField are plain references, not containment, so a dependency record does not
    // own the fields it links.
    this.initIProperty((IProperty) this.aTWidgetFieldDepIClass.getAllProperties(true).get(0), this.getTTableFieldIClass(), "inField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TTableField\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetFieldDepIClass.getAllProperties(true).get(1), this.getTTableFieldIClass(), "outField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TTableField\n", false, false, false, false, false, false, null);
    // TRepositObject is abstract, and its single property is set at index 0. Several blocks below
    // start their own indices at 1 (TEvalObject, TRepDBD, TRepMultivaluedAttr, TRepObjectAttr,
    // TRepObjectType, TTableField, TTableFieldAttr, TTableGroup, TWidgetDependency,
    // TWidgetInstance, TLoaderMapping, TRepTable). They leave position 0 untouched, which matches
    // this one property.
    this.initIClass(this.aTRepositObjectIClass, "TRepositObject", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " @author jdoe\n\n Base class for all repository objects.\n @model abstract=\"true\"\n", false, false, false);
    // status is a plain integer defaulting to 0. The metadata imposes no restriction to the values
    // listed in its documentation text.
    this.initIProperty((IProperty) this.aTRepositObjectIClass.getAllProperties(true).get(0), ICoreDatatypes.I_INTEGER, "status", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The current state of the object\n    enum { FETCHED = 0,     // this object exists in the repository\n           NEW = 1,         // this object was just created and has NOT been saved.\n           DELETED = 2,     // the user has deleted this object.\n           MODIFIED = 4,    // the user has modified this object.\n           SAVED = 8,       // this object was deleted in memory and has\n                            // also been deleted in the repository.\n           FORCESAVE = 16,  // This object was not saved correctly - force\n                            // it to be saved next time even if it's not locked.\n           TEMPORARY = 32,  // This is a \"bogus\" object whose purpose is to\n                            // allow us to delete this object without fetching\n                            // it from the repository first.\n           FAKELOCK = 64,   //Says that this object is locked only in memory.\n                            //No repository world lock exists.Used in non-reusable transformations\n           NEW_VERSION = 128, // This is a new VERSION of an object.\n                              // Applies when we check out an object, before the\n                              //   object has been saved.  This VERSION does\n                              //   NOT exist in the repository, but other VERSIONS\n                              //   may exist in the repository.\n           DELAYED_MODIFY = 256,  // This object has been fixed (modified) as a result of\n                       // changes to dependent objects\n                       // like fetching a mapping marks a object fixed if a\n                       // source/widget used by the mapping is missing.\n                       // This is used to delay marking an object modified\n                       // (and thus checking it out) until the object or the\n                       // reusable parent is checked out\n\n           PARENT_LOCKED = 512  // If this is a non-reusable object, specifies if\n                                // the parent was modified, used to delay bumping up\n                                // version number until an object is locked\n         };\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // TEvalObject starts at index 1, and its properties run from 1 to 8 without gaps. A new
    // property placed between them shifts every later index.
    this.initIClass(this.aTEvalObjectIClass, "TEvalObject", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n The eval object is a wrapper class to hold expressions that can be\n evaluated to determine the output value of a set of output ports.\n Originally, this was intended to hold any expression, including\n table level expressions like a filter condition or the routing\n condition for a router.\n This never happened.\n This class now holds the expression for a single output\n port.\n @see TRepWidget#getEvalList()\n", false, false, false);
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "comments", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " comments\n @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "expression", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " type = PMString\n", false, false, false, false, false, false, null);
    // expressionType defaults to PM_EXPRESSION_NONE, so an eval object without an explicit type is
    // declared as having none.
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(3), this.getPMExpressionTypeIClass(), "expressionType", PMExpressionType.PM_EXPRESSION_NONE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The type of expression.\n\n type = PMExpressionType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(4), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    // outField is a single reference to TTableField. outputFieldList on the next line is a list of
    // TWidgetField, so the two are typed differently and are set independently.
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(5), this.getTTableFieldIClass(), "outField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " For expressions resulting in just one output, will have a\n valid outFieldId. This should match the field in the output\n fields member.\n NOTE:  A comment in the code says the following:\n        \"Will be ZERO for a multi-output expression. \"\n        This is probably incorrect.\n Includes output and variable ports of expressions\n\n @model type = TTableField\n", false, false, false, false, false, false, null);
    // outputFieldList has lower 0 and upper -1 and is not containment. The TWidgetField objects it
    // names are owned through TRepWidget.fieldList, which is the containment list for that class.
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(6), this.getTWidgetFieldIClass(), "outputFieldList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, " See the class comment. This container will contain only one\n element.\n Includes output and variable ports of expressions\n\n containment=\"false\" lower=\"0\" upper=\"-1\" type=\"TWidgetField\" unique=\"true\" ordered=\"true\"\n @see TWidgetField\n", false, false, false, false, false, false, null);
    // parent and widget are both single, non-owning references to TRepWidget. The eval object
    // itself is owned through TRepWidget.evalList.
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(7), this.getTRepWidgetIClass(), "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TRepWidget\n @see TRepWidget\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTEvalObjectIClass.getAllProperties(true).get(8), this.getTRepWidgetIClass(), "widget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " type = TRepWidget\n", false, false, false, false, false, false, null);
    // TExtensibleObject is abstract and gets no property settings here.
    this.initIClass(this.aTExtensibleObjectIClass, "TExtensibleObject", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " @author jdoe\n\n Base class for objects that support extensions. Includes TRepTable,\n TLoaderMapping and TRepTask. Plugins are enabled using the MMD information\n contained in the vector in this class.\n @see TRepTable\n @see TLoaderMapping\n @model abstract=\"true\"\n", false, false, false);
    // TRepDBD is first-class and external, and its properties are set from index 1 to 4.
    this.initIClass(this.aTRepDBDIClass, "TRepDBD", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n This class represents the DBD for the source.  Every source has a DBD, no exceptions.  A DBD is the\n topmost parent for an FD. (a source)  In the case of non-relational sources,\n an FD's parent can be another FD and his parent can be another FD whose parent\n is a DBD.  There is always a DBD at the top.  A DBD cannot be shared between\n sources.  Only IMS allows multiple FD's per DBD.\n Starting with version 4.0, IMS is no longer supported and all code which\n handles this multiple-FD-per-DBD has been removed.  Therefore, there must\n be exactly one FD for each DBD.  (one-to-one relationship)\n @model abstract=\"false\"\n", false, false, false);
    // dbType is enum-typed with DBTYP_VSAM as its declared default, not a "none" value. A DBD
    // without an explicit type is declared with that constant.
    this.initIProperty((IProperty) this.aTRepDBDIClass.getAllProperties(true).get(1), this.getTRepDBTypeIClass(), "dbType", TRepDBType.DBTYP_VSAM, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The database type (oracle, sybase, etc.) for this source.\n @model type = TRepDBType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepDBDIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    // source is a non-owning reference to TRepSource, and TRepSource.dbd below points back to
    // TRepDBD. These are two separate one-way references, so nothing in this metadata keeps them
    // pointing at each other.
    this.initIProperty((IProperty) this.aTRepDBDIClass.getAllProperties(true).get(3), this.getTRepSourceIClass(), "source", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   the root source\n @model type = TRepSource\n @see TRepSource\n", false, false, false, false, false, false, null);
    // srcType is a plain integer defaulting to 0. The metadata itself does not restrict which
    // integers are accepted.
    this.initIProperty((IProperty) this.aTRepDBDIClass.getAllProperties(true).get(4), ICoreDatatypes.I_INTEGER, "srcType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Specifies if this is a relational or non-relational source. Allowed\n values (from dctdef.h, zero is not allowed)\n\n #define NONRELATIONAL_SRC 1\n #define RELATIONAL_SRC    2\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // TRepMultivaluedAttr is second-class and internal. In this method it is reached only through
    // the containment list TRepObjectAttr.multiValuedAttr.
    this.initIClass(this.aTRepMultivaluedAttrIClass, "TRepMultivaluedAttr", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " @author jdoe\n\n For object attributes that may have multiple values (enumerated values)\n the list of valid choices is a container of TRepMultivaluedAttr objects\n @see TRepObjectAttr#getMultiValuedAttr()\n @model abstract=\"false\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTRepMultivaluedAttrIClass.getAllProperties(true).get(1), ICoreDatatypes.I_INTEGER, "attrIndex", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepMultivaluedAttrIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "displayName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMString\n", false, false, false, false, false, false, null);
    // TRepObjectAttr is second-class and external. Apart from the multiValuedAttr list, other
    // classes refer to it only through single non-owning references: attrRoot, child, sibling and
    // firstAttr.
    this.initIClass(this.aTRepObjectAttrIClass, "TRepObjectAttr", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n This is the definition of attributes for widget objects in the powercenter repository.\n Defining an attribute for a widget will cause that attribute to automatically\n show up in the Designer (and Server Manager?) since the designer's code is\n very generic for attributes.  Some code (server) assumes each attribute exists.\n The TRepositoryBase object has a container that is populated when a repository is created\n and is never modified except when upgrading a repository.\n Note also that this object also contains the value. So instances of widgets\n also contain containers of this class but they also have the value defined.\n @see TRepositoryBase#getObjectList()\n @see TWidgetInstance#getAttrRoot()\n @see TRepObjectType#getFirstAttr()\n @model abstract=\"false\"\n", false, false, false);
    // attrDataType here is typed with the PMAttrDataType enum and defaults to
    // PM_ATTRDATATYPE_NONE. TTableFieldAttr has a property of the same name that is a plain
    // integer instead.
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(1), this.getPMAttrDataTypeIClass(), "attrDataType", PMAttrDataType.PM_ATTRDATATYPE_NONE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Values are from the PMAttrDataType enum.\n @model type = PMAttrDataType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(2), ICoreDatatypes.I_INTEGER, "attrId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "   This is used to define various attributes within the scope of an object.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // attrType defaults to PM_ATTRTYPE_DATABASES, not to a "none" constant.
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(3), this.getPMAttrTypeIClass(), "attrType", PMAttrType.PM_ATTRTYPE_DATABASES, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Values are from the PM_ATTRTYPE enum defined in PMAttrType\n @model type = PMAttrType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(4), ICoreDatatypes.I_STRING, "attrValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " string representation of the index attribute of multiValuedAttr\n default value\n @model type = PMString\n", false, false, false, false, false, false, null);
    // child and sibling both reference TRepObjectAttr itself, each as a single optional link.
    // Attribute chains are built from these links, not from a list property.
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(5), this.getTRepObjectAttrIClass(), "child", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TRepObjectAttr\n @see TRepObjectAttr\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(6), this.getTRepObjectTypeIClass(), "objectType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   This is used to define the type of object, basically a Source, a Target\n   or Widget.\n @model type = TRepObjectType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(7), this.getTRepObjectAttrIClass(), "sibling", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Attributes are defined in an order. The first attribute has\n a pointer to the next attribute and so on.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // multiValuedAttr is the containment list of TRepObjectAttr. It uses the containment flag
    // true, IS_INTERNAL and upper -1, the same pattern as the other owned lists.
    this.initIProperty((IProperty) this.aTRepObjectAttrIClass.getAllProperties(true).get(8), this.getTRepMultivaluedAttrIClass(), "multiValuedAttr", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "  This is the set of allowed values for an attribute (Enumeration)\n     @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TRepMultivaluedAttr\" unique=\"true\" ordered=\"true\"\n @see TRepMultivaluedAttr\n", false, false, false, false, false, false, null);
    // TRepObjectType is first-class and external, and its properties are set from index 1 to 3.
    this.initIClass(this.aTRepObjectTypeIClass, "TRepObjectType", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Defines an object type. MMD related to Powercenter objects is defined\n using this class. The types enumerated by this class are ALL the\n first class objects known to Powercenter. Facilities such as object\n locking and versioning will depend on the object types defined here\n to provide their functionality.\n TRepTable defines a subset of types, called widget types, based on\n the set of object types defined here.\n An object type also has a MMD driven set of attributes. Object\n attributes are organised in a tree (by design, but used as a list),\n with the root node being the\n FirstAttr member of this class.\n @see TRepTable#getWidgetType()\n @see TRepObjectAttr\n @model abstract=\"false\"\n", false, false, false);
    // firstAttr is a single non-owning reference, so the head of the attribute chain is not owned
    // by the object type.
    this.initIProperty((IProperty) this.aTRepObjectTypeIClass.getAllProperties(true).get(1), this.getTRepObjectAttrIClass(), "firstAttr", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Link to the attribute tree\n @model type = TRepObjectAttr\n @see TRepObjectAttr\n", false, false, false, false, false, false, null);
    // objectType uses the PMObjectType enum with PM_OBJECT_NONE as the default. The
    // reference-typed widgetType properties elsewhere point at TRepObjectType objects, not at this
    // enum.
    this.initIProperty((IProperty) this.aTRepObjectTypeIClass.getAllProperties(true).get(2), this.getPMObjectTypeIClass(), "objectType", PMObjectType.PM_OBJECT_NONE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The Object type. From the enum below:\n    enum\n    {\n        PM_OBJECT_NONE = 0,\n        PM_SOURCE_WIDGET = 1,\n        PM_TARGET_WIDGET = 2,\n        PM_DATASRCQUAL_WIDGET = 3,\n        PM_DATADRIVEN_WIDGET = 4,\n        PM_EXPR_WIDGET = 5,\n        PM_SP_WIDGET = 6,\n        PM_SEQ_WIDGET = 7,\n        PM_EXTPROC_WIDGET = 8,\n        PM_AGG_WIDGET = 9,      // includes the Group by clause.\n        PM_FILTER_WIDGET = 10,\n        PM_LOOKUP_WIDGET = 11,\n        PM_JOINER_WIDGET = 12,\n\n        // new enums\n        PM_PROCEDURE_WIDGET = 13,\n        PM_NORMALIZER_WIDGET = 14,\n        PM_ROUTER_WIDGET = 15,\n        PM_MERGER_WIDGET = 16,\n        PM_PIVOT_WIDGET = 17,\n\n        // Other objects in the Repository.\n        PM_SESSION_OBJECT = 18,\n        PM_BATCH_OBJECT = 19,\n        PM_SHORTCUT_OBJECT = 20,\n        PM_MAPPING_OBJECT = 21,\n\n        NOTE: THERE IS A SECOND SET OF OBJECT TYPES DEFINED\n              HERE FOR SOURCES, TARGETS AND WIDGETS THAT APPEARS\n              TO CONFLICT WITH THE TYPES DEFINED ABOVE AS WELL AS\n              WITH THE TYPES DEFINED IN TRepWidget. THE TYPES\n              DEFINED BELOW ARE TO BE USED WITH SHORTCUTS ONLY.\n\n        PM_DBD_OBJECT = 22,\n        PM_WIDGET_OBJECT = 23,\n        PM_TARGET_OBJECT = 24,\n        PM_SOURCE_OBJECT = 25,\n\n        PM_RANK_WIDGET  = 26,\n\n        PM_SS_OBJECT  = 27,\n        PM_SCHEMA_OBJECT = 28,\n        PM_FOLDER_OBJECT = 29,\n\n        PM_CUBE_OBJECT   = 30,\n        PM_DIMENSION_OBJECT = 31,\n        PM_LEVEL_OBJECT  = 32,\n        PM_HIERARCHY_OBJECT = 33,\n        PM_FACT_OBJECT = 34,\n\n        PM_GENERAL_OBJECT = 35,\n\n        PM_FTP_OBJECT       = 36,\n        PM_ORAEXTLOADER_OBJECT = 37,\n        PM_INFEXTLOADER_OBJECT = 38,\n        PM_SYBIQEXTLOADER_OBJECT = 39,\n\n        PM_FILE_OBJECT  = 40,\n        PM_SERVER_OBJECT = 41,\n        PM_DATABASE_OBJECT = 42,\n\n        PM_REPOSITORY_OBJECT   = 43,\n\n        PM_MAPPLET_WIDGET = 44,\n        PM_ERPDSQ_WIDGET = 45,\n        PM_INPUT_WIDGET = 46,\n        PM_OUTPUT_WIDGET = 47,\n        PM_BCF_OBJECT = 48,\n        PM_BCFBC_OBJECT = 49,\n\n        PM_ACTIVE_EXTPROC_WIDGET = 50,\n        PM_SAPSTRUCTURE_OBJECT = 51,\n        PM_SAPFUNCTION_OBJECT =52,\n        PM_TERADATAEXTLOADER_OBJECT = 53,\n        PM_SYBIQ12EXTLOADER_OBJECT = 54,\n        PM_XMLDSQ_WIDGET = 55,\n\n        PM_MQDSQ_WIDGET = 56,\n        PM_MQCNX_OBJECT = 57,\n\n        // New object types for K2\n\n        // List of tasks defined as part of K2\n        PM_COMMAND_TASK = 58,\n        PM_DECISION_TASK = 59,\n        PM_EVENTWAIT_TASK = 60,\n        PM_EVENTRAISE_TASK = 61,\n        PM_STARTWORKFLOW_TASK = 62,\n        PM_ABORTWORKFLOW_TASK = 63,\n        PM_STOPWORKFLOW_TASK = 64,\n        PM_EMAIL_TASK = 65,\n        PM_TIMER_TASK = 66,\n        PM_ASSIGNMENT_TASK = 67,\n\n        // Workflow, Worklet, Session & other objects\n        PM_SESSION_TASK = 68,\n        PM_SCHEDULER_OBJECT = 69,\n        PM_WORKLET_OBJECT = 70,\n        PM_WORKFLOW_OBJECT = 71,\n        PM_SESSCONFIG_OBJECT = 72,\n\n        // List of connection objects\n        PM_CNX_RELATIONAL_OBJECT = 73,\n        PM_CNX_APPS_OBJECT = 74,\n        PM_CNX_FTP_OBJECT = 75,\n        PM_CNX_LOADER_OBJECT = 76,\n        PM_CNX_QUEUE_OBJECT = 77,\n\n        // Server objects\n        PM_READER_OBJECT = 78,\n        PM_WRITER_OBJECT = 79,\n\n        PM_SORTER_WIDGET = 80,\n        PM_VENDOR_OBJECT = 81,\n\n        PM_TASK_OBJECT = 82,\n        PM_CONNECTION_OBJECT = 83,\n\n        PM_SDKDSQ_WIDGET = 84,\n\n        //user and group object\n        PM_USER_OBJECT = 86,\n        PM_GROUP_OBJECT = 87,\n        PM_MMDDOMAIN_OBJECT = 88,\n        PM_MMDEXTENSION_OBJECT = 89,\n        PM_OBJECTTYPE_OBJECT = 90,\n\n        PM_CONTROLWORKFLOW_TASK = 91,\n\n        PM_TRANSCONTROL_WIDGET = 92,\n\n        PM_QUERY_OBJECT = 93,\n        PM_DEPLOYMENT_GROUP_OBJECT = 94,\n        PM_LABEL_OBJECT = 95,\n        PM_DEPLOYED_DEPGROUP_OBJECT= 96,\n\n        PM_MGEP_WIDGET = 97,\n\n        PM_SERVER_NETWORK_OBJECT = 98,\n\n        //data profiling ruleset object\n        PM_PROF_RULESET_OBJECT = 99,\n\n        // MGEP Template extension\n        PM_TEMPLATE_EXTN_OBJECT = 100,\n\n        //global profile resource object\n        PM_PROF_RESOURCE_OBJECT = 101,\n\n        //web services hub\n        PM_WEB_SERVICES_HUB_OBJECT = 102,\n\n        // Added to support flat file lookup\n        PM_LOOKUP_EXTN_OBJECT = 103,\n\n        PM_SESSIONINST_OBJECT = 104,\n\n        // Please update this if any object is added\n        PM_MAX_WIDGET = 105,\n        PM_MAX_OBJECT_TYPE = 105\n\n    };\n @model type = TRepObjectType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepObjectTypeIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "objectTypeName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMString\n", false, false, false, false, false, false, null);
    // TTableField is abstract and second-class. Its combined list has 20 entries, indices 0
    // through 19, with 1 through 19 set here. TSourceField and TWidgetField therefore begin their
    // own indices at 20, and a property added here moves both of those blocks.
    this.initIClass(this.aTTableFieldIClass, "TTableField", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Base class for all fields of all sources, targets and transformations.\n Arguably, the most useful low level metadata in Powercenter. A TableField\n defines the minimum unit of data in Powercenter. The enum DTFmtLevel is used\n to cntrol the display of Datetime type columns.\n\n enum eDTFmtLevel {\n  eDTF_PORT,\n  eDTF_TABLE,\n  eDTF_SESSION\n };\n\n @model abstract=\"true\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "businessName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " business name\n\n @model type = PMString\n", false, false, false, false, false, false, null);
    // cdataType uses the OPBCTypes enum with CTYPE_SHORT as default, the same default as
    // TExprMacro.returnType.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(2), this.getOPBCTypesIClass(), "cdataType", OPBCTypes.CTYPE_SHORT, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The C datatype. Used by the server to quickly allocate memory for the data.\n This member is computed and not really persisted in the repository.\n The value is also affected by whether the server is in high precision decimal mode\n and whether the server is in ASCII mode or Unicode mode.\n @model type = PMInteger transient=true derived=true\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "comments", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " comments\n\n @model type = PMString\n", false, false, false, false, false, false, null);
    // dataType defaults to SQL_DEFAULT; the range given in the documentation text is not enforced
    // by this metadata.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(4), this.getPMDataTypeIClass(), "dataType", PMDataType.SQL_DEFAULT, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Specifies the ODBC, or PowerMart, datatype. Allowed values are defined in\n opbtypes.h and currently range from SQL_CHAR to SQL_NONE. (-7 to 91)\n\n @model type = PMDataType\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(5), ICoreDatatypes.I_STRING, "defaultValue", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Support for default values for Widget ports.\n\n This could be an expression e.g. error\n\n @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(6), ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " description\n @model type = PMString\n", false, false, false, false, false, false, null);
    // group and outGroup, further down, are both single references to TWidgetInstance. Each is
    // typed as an instance reference here, so it can only name a TWidgetInstance or a subclass of
    // it.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(7), this.getTWidgetInstanceIClass(), "group", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The group Id that this field belongs to (for xml support)\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(8), ICoreDatatypes.I_INTEGER, "length", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " length/precision\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(9), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    // ndataType uses the PMDBNativeType enum and defaults to OPB_NONE.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(10), this.getPMDBNativeTypeIClass(), "ndataType", PMDBNativeType.OPB_NONE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Specifies the native data type for this field. Allowed values are defined\n in sqlntype.h. The database type is implied in this since, for example,\n OPB_ORA_VARCHAR does not equal OPB_SQL_VARCHAR. Cannot be zero.\n\n This applies to sources and targets only. Does not apply to lookups\n or stored procedures\n\n @model type = PMDBNativeType\n", false, false, false, false, false, false, null);
    // nextField is a single self-reference to TTableField. Field order is expressed as a chain of
    // these links.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(11), this.getTTableFieldIClass(), "nextField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The next field. This determines the display order as well as the evaluation order.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(12), ICoreDatatypes.I_INTEGER, "nullType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " if the value of this field can be null or not\n\n Applies to sources/targets not to lookups/stored procedures or other widgets\n The server may not be using this information. Useful in DDL\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(13), this.getTWidgetInstanceIClass(), "outGroup", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Output group for MGEP the group Id of the output group that this field\n belongs to\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // portType is a plain integer defaulting to 0. Whatever combinations of the values in its
    // documentation are used, the metadata only sees an int.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(14), ICoreDatatypes.I_INTEGER, "portType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " the type of the port.\n Can be one of the values in the PM_FIELD enum\n    enum\n    {\n        PM_FIELD_NONE = 0,\n        PM_FIELD_INPUT = 1,\n        PM_FIELD_OUTPUT = 2,\n        PM_FIELD_BOTH = (PM_FIELD_INPUT | PM_FIELD_OUTPUT),\n        PM_FIELD_RETURN_ONLY = 4,\n        PM_FIELD_RETURN =  (PM_FIELD_RETURN_ONLY | PM_FIELD_OUTPUT),  // is an output field too\n        PM_FIELD_LOOKUP = 8,\n        PM_PARAM_OUTPUT = 16,\n        PM_WIDGET_LOCAL_VAR = 32, //This port type deals with local widget level variables.\n        // This is for the Joiner Widget.\n        // MASTER(SMALL) if set, DETAIL(LARGE) if not set\n        //\n        PM_FIELD_JOIN_SIZE = 64,\n\n        //\n        // This is for the NORMALIZER Widget.\n        // It is set for all GENERATED KEY ports.\n        //\n        PM_FIELD_GK = 128,\n\n        //\n        // This is for the NORMALIZER Widget.\n        // It is set for all GENERATED COLUMN ID ports.\n        //\n        PM_FIELD_GCID = 256,\n\n        // This is for the MQDSQ Widget\n        // It is set for all MESSAGE ID ports\n        PM_FIELD_MQMSGID = 512,\n\n        // This is for the MQDSQ Widget\n        // It is set for all MESSAGE DATA ports\n        PM_FIELD_MQMSGDATA = 1024,\n\n        // It is set for all Dynamic Lookup Ports\n        PM_FIELD_GENERATED = 2048\n    };\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(15), ICoreDatatypes.I_INTEGER, "property", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " A general-purpose field-level property; its use depends on the widget\n type.\n\n For source fields, VSAM and file source, the property will have the\n initial shift state. (0 = SHIFT-IN, 1 = SHIFT-OUT). The value is\n meaningful only if the source type is VSAM of if the source type is flat\n file with the 'isShiftSensitive' attribute set (The fileProperty\n attribute in TRepFileDesc has the kIS_SHIFT_SENSITIVE_DATA bit set).\n\n For sorter widget, this member can have one of the following values enum\n\n enum { SORTER_PORT_ISKEY = 1, SORTER_PORT_DESCENDING = 2,\n SORTER_PORT_DISTINCT =4, SORTER_PORT_OLD_ISKEY = 8 };\n\n For Sequence widgets, this contains the generated key's sequence CURRVAL?\n\n For a (relational or VSAM) normalizer's generated key fields, it has the\n generated keys current sequence generator value.\n\n For a relational normalizer, (for non generated key fields) this will\n have the field id of the corresponding field in the normalizer's 'spec'.\n\n For an XMLDSQ, MQDSQ, SDKDSQ, for generated key fields this will have the sequence\n generator values, for non generated fields, it will have the field id of\n the corresponding spec(for XMLDSQ and MQDSQ) or the corresponding assocSrc(SDKDSQ).\n\n For PM_MAPPLET_WIDGET, this contains the FIELD_ID of the corresponding\n INPUT/OUTPUT widget field inside the mapplet that this field was\n generated from.\n\n For output fields of the router widget, this holds the corresponding\n input field\n\n For a Lookup with the Dynamic Lookup Cache turned on, the Lookup field\n property contains the associated input field(port) id. If the lookup\n field is a sequence id field, there is no associated input field and the\n property member is zero.\n", false, false, false, false, false, false, null);
    // propertyObject is the only TTableField property with an empty documentation string. It is a
    // single non-owning reference to TWidgetField.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(16), this.getTWidgetFieldIClass(), "propertyObject", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(17), ICoreDatatypes.I_INTEGER, "scale", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " scale\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // table is a non-owning reference to TRepTable, so a field does not keep its table alive
    // through this property.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(18), this.getTRepTableIClass(), "table", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Id of the table this belongs to.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // The name string is registered exactly as spelled here.
    this.initIProperty((IProperty) this.aTTableFieldIClass.getAllProperties(true).get(19), ICoreDatatypes.I_INTEGER, "tableFieldype", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " returns the type of the field. can be from one of the following enum\n {REL_SOURCE_FIELD, NON_REL_SOURCE_FIELD, REL_TARGET_FIELD, WIDGET_FIELD};\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // TTableFieldAttr is abstract and uses IS_ANY_CLASS_KIND and IS_ANY_REFERENCE_SCOPE. Its
    // properties are set from index 1 to 7. TSourceFieldAttr and TTargetFieldAttr add no
    // properties of their own in this method.
    this.initIClass(this.aTTableFieldAttrIClass, "TTableFieldAttr", true, IS_ANY_CLASS_KIND, IS_ANY_REFERENCE_SCOPE, false, false, " @author jdoe\n\n TTableFields can have attributes based on the type of TRepTable.\n The attributes are stored in attribute, value pairs, hence the\n list is extensible (and frequently misused).\n Field level attributes were introduced for ERP sources.\n\n Though the class has the infrastructure for overriding the\n attribute values at mapping, session, widget instance level\n none of the attributes have such override provision\n\n @see TTableField\n @model abstract=\"true\"\n", false, false, false);
    // attrDataType here is a plain integer defaulting to 0. The property of the same name on
    // TRepObjectAttr is enum-typed, so the two cannot be treated as one.
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(1), ICoreDatatypes.I_INTEGER, "attrDataType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "   one of the enum PM_FLD_ATTRDATATYPE\n    enum\n    {\n        PM_FLD_ATTRDATATYPE_NONE = 0,\n        PM_FLD_ATTRDATATYPE_NUMBER = 1,\n        PM_FLD_ATTRDATATYPE_STRING = 2,\n        PM_FLD_ATTRDATATYPE_DATE   = 3 // DATE to be stored as string.\n    };\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(2), ICoreDatatypes.I_INTEGER, "attrId", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "   One of the enums defined by derived classes\n   which should unambiguously define the attribute\n   for the object type.\n   The enums in turn will be defined in terms of one of the\n   values below\n    PM_SRC_FLD_ATTRTYPE_PHYSICAL_TBL_NAME   1\n    PM_SRC_FLD_ATTRTYPE_PHYSICAL_FIELD_NAME 2\n    PM_SRC_FLD_ATTRTYPE_FORMAT              3\n    PM_SRC_FLD_ATTRTYPE_LEVEL               4  // can have values -3, -2, -1, 1, 2, 3 ...!!!\n    PM_SRC_FLD_ATTRTYPE_IS_LANG             5  // Added by Alex  - type  is BOOLEAN\n    // PM_SRC_FLD_ATTRTYPE_IS_KEY,\n    // PM_SRC_FLD_ATTRTYPE_IS_XLAT_LONG,\n    // PM_SRC_FLD_ATTRTYPE_IS_XLAT_SHORT\n PM_SRC_FLD_ATTRTYPE_XML_MAP             6  // XMLMAP for this field. This is a delimited string\n PM_SRC_FLD_ATTRTYPE_XML_ISELEMENT       7  // flag to indicate element or attribute\n PM_SRC_FLD_ATTRTYPE_XML_PIVOTNUM        8  // pivot number for this field(for pivot field only)\n PM_SRC_FLD_ATTRTYPE_XML_DATATYPE        21  // XML datatype for this field\n //the following six attributes have been merged into PM_SRC_FLD_ATTRTYPE_SAPIDOC_FLD_ATTR\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_CREATEDATE  9  //create date\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_CREATETIME  10 //create time\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_STATUS      11 //status\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_SENDSYS     12 //Sending system\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_DOCNUM      13 //Doc number\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_DIRINOUT    14 //Direct/Inbound/outbound\n // SIEBEL\n PM_SRC_FLD_ATTRTYPE_SEBL_CALCVALEXP     15\n PM_SRC_FLD_ATTRTYPE_SEBL_PHYSICAL_TBL_NAME 16\n PM_SRC_FLD_ATTRTYPE_SEBL_PHYSICAL_COL_NAME 17\n PM_SRC_FLD_ATTRTYPE_SEBL_MVLINK     18\n PM_SRC_FLD_ATTRTYPE_SEBL_JOIN_NAME  19\n PM_SRC_FLD_ATTRTYPE_SAPIDOC_FLD_ATTR    20\n // Target Table field attributes.  (database specific!)\n PM_TARG_FLD_ATTRTYPE_XML_MAP         1  // XMLMAP for this field\n PM_TARG_FLD_ATTRTYPE_XML_ISELEMENT   2  // flag to indicate element or attribute\n PM_TARG_FLD_ATTRTYPE_XML_PIVOTNUM    3  // pivot number for this field(for pivot field only)\n PM_TARG_FLD_ATTRTYPE_XML_DATATYPE    4  // XML datatype for this field\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // field, instance, mapping, object and objectType are all single, optional, non-owning
    // references. An attribute links to the objects it describes without owning any of them.
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(3), this.getTTableFieldIClass(), "field", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Corresponds to fieldId in TTableField\n @model type = TTableField\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(4), this.getTWidgetInstanceIClass(), "instance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   non zero if overridden at mapping or session level\n @model type = TWidgetInstance\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(5), this.getTLoaderMappingIClass(), "mapping", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   non zero if overridden at mapping or session level\n @model type = TLoaderMapping\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(6), this.getTRepTableIClass(), "object", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   sourceId, targetid, widgetid\n objectType and objectId form the unique identity to the object referenced\n Corresponds to tableId in TRepTable\n @model type = TRepTable\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableFieldAttrIClass.getAllProperties(true).get(7), this.getTRepObjectTypeIClass(), "objectType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   source, target, widget\n Reference to TRepObjectType\n @model type = TRepObjectType\n", false, false, false, false, false, false, null);
    // TTableGroup is second-class and internal. It is owned through TRepTable.tableGroups, and its
    // own parent property is only a back reference.
    this.initIClass(this.aTTableGroupIClass, "TTableGroup", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " @author jdoe\n\n Tables can consist of multiple groups of TTableFields, each\n group acting as a tuple (or a row set in the server). Groups\n are a useful way to enable a flat representation of hierarchical\n data. They are also useful in transformations like routers and\n unions.\n The following enum is defined for attributes and is used to store\n the attributes of a group as attribute,value pairs.\n   enum\n    {\n        PM_TABLEGRP_ATTRTYPE_NAME = 1,\n        PM_TABLEGRP_ATTRTYPE_DESC = 2,\n        PM_TABLEGRP_ATTRTYPE_EXPR = 3,\n        PM_TABLEGRP_ATTRTYPE_DEFAULT = 4,\n        PM_TABLEGRP_ATTRTYPE_GRPTYPE  = 5\n    };\n @model abstract=\"false\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTTableGroupIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "groupDesc", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableGroupIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "groupName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMString\n", false, false, false, false, false, false, null);
    // groupOrder and groupType are plain integers defaulting to 0.
    this.initIProperty((IProperty) this.aTTableGroupIClass.getAllProperties(true).get(3), ICoreDatatypes.I_INTEGER, "groupOrder", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTTableGroupIClass.getAllProperties(true).get(4), ICoreDatatypes.I_INTEGER, "groupType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Type of group (almost like port type, but not quite).\n Has one of the following values\n    enum\n    {\n        HAS_NONE        = 0,     //Invalid\n        HAS_INPUTS     = 0x00000001,\n        HAS_OUTPUTS = 0x00000002,\n        HAS_INOUTS     = HAS_INPUTS | HAS_OUTPUTS,\n        IS_DEFAULT     = 0x00000004\n    };\n Might be used in MGEP. Sam might know.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // parent points back to the owning TRepTable without containment. Ownership runs only from
    // tableGroups down, not from this link up.
    this.initIProperty((IProperty) this.aTTableGroupIClass.getAllProperties(true).get(5), this.getTRepTableIClass(), "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Pointer to it's parent object (could be source, target or widget)\n @model type = TRepTable\n @see TRepTable\n", false, false, false, false, false, false, null);
    // TWidgetDependency is owned through TWidgetInstance.dependencyList. Its properties are set
    // from index 1 to 6, and the from/to pairs reference TTableField and TWidgetInstance.
    this.initIClass(this.aTWidgetDependencyIClass, "TWidgetDependency", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n In a mapping, the TWidgetDependency contains the links between the nodes. The\n links imply that data is passed from the output port of a widget instance to\n the input port of a widget instance in the mapping. A valid link implies that\n the source and target ports have the same datatype or a valid conversion\n exists between the two datatypes. The mapping class guarantees that there is\n no circular reference between widget dependency objects. That is, starting\n from a widget instance, following the toField link to the next instance and\n so on, one cannot return to an instance that has already been visited.\n\n @see TLoaderMapping\n @see TWidgetInstance#getDependencyList()\n @model abstract=\"false\"\n", false, false, false);
    // fromField/fromInstance and toField/toInstance are separate single references. The metadata
    // does not tie a field to the instance named alongside it.
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(1), this.getTTableFieldIClass(), "fromField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " This is the arrow TAIL of the dependency.\n @model type = TTableField\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(2), this.getTWidgetInstanceIClass(), "fromInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " This is the arrow TAIL of the dependency.\n @model type = TWidgetInstance\n", false, false, false, false, false, false, null);
    // otherSide is a single self-reference to TWidgetDependency, and nothing in this metadata
    // keeps both sides pointing at each other.
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(3), this.getTWidgetDependencyIClass(), "otherSide", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Points to other side of the connection (set during fetch).\n EXTREMELY useful for efficiently navigating the mapping backwards.\n @model type = TWidgetDependency transient = \"true\"\n @see TWidgetDependency\n", false, false, false, false, false, false, null);
    // parent is a back reference to TWidgetInstance, distinct from the containment list that owns
    // the dependency.
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(4), this.getTWidgetInstanceIClass(), "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Back pointer to the parent WidgetInstance\n @model type = TWidgetInstance\n @see TWidgetInstance\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(5), this.getTTableFieldIClass(), "toField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " This is the arrow HEAD of the dependency.\n @model type = TTableField\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetDependencyIClass.getAllProperties(true).get(6), this.getTWidgetInstanceIClass(), "toInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " This is the arrow HEAD of the dependency.\n @model type = TWidgetInstance\n", false, false, false, false, false, false, null);
    // TWidgetInstance is first-class and external, and its combined list has entries 0 through 6.
    // TDataSrcQualInstance and TJoinerInstance therefore begin at index 7; a new property here
    // moves both of those blocks.
    this.initIClass(this.aTWidgetInstanceIClass, "TWidgetInstance", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n An instance of a source, target or a transformation in a mapping Mapping\n consist of collections of TWidgetInstances. The Widget instances hold a\n reference to the TRepTable object. Ownership of the TRepTable object depends\n on whether the transformation is reusable or not. A Widget instance only owns\n a non reusable transformation (since reusable transformations, sources and\n targets are all reusable). This class also defines the enum below for\n controlling the display format of dates (Happens to be the same as in\n TTableField)\n\n enum eDTFmtLevel { eDTF_PORT, eDTF_TABLE, eDTF_SESSION };\n @see TLoaderMapping\n @model abstract=\"false\"\n", false, false, false);
    // attrRoot is a single non-owning reference to TRepObjectAttr, the same declaration as on
    // TRepConnection and TRepTable.
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(1), this.getTRepObjectAttrIClass(), "attrRoot", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " A tree to hold all the attributes that belongs to a instance. It points\n to the root node. This overrides the attributes of parent widget.\n\n @see TRepObjectAttr\n @model type = TRepObjectAttr\n @see TRepObjectAttr\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "comments", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = String\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(3), this.getTLoaderMappingIClass(), "mapping", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Pointer to the mapping that contains this instance.\n\n @model type = TLoaderMapping\n @see TLoaderMapping\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(4), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    // widget is a non-owning reference to TRepTable, so an instance does not own the table it
    // stands for through this property.
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(5), this.getTRepTableIClass(), "widget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TRepTable\n", false, false, false, false, false, false, null);
    // dependencyList is the owning list for TWidgetDependency: containment flag true, IS_INTERNAL,
    // lower 0 and upper -1.
    this.initIProperty((IProperty) this.aTWidgetInstanceIClass.getAllProperties(true).get(6), this.getTWidgetDependencyIClass(), "dependencyList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " Input and output fields going into this widget.\n\n @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TWidgetDependency\"\n        unique=\"true\" ordered=\"true\"\n @see TWidgetDependency\n", false, false, false, false, false, false, null);
    // TDataSrcQualInstance sets only index 7. Indices 0 through 6 are the TWidgetInstance entries
    // set in the block above.
    this.initIClass(this.aTDataSrcQualInstanceIClass, "TDataSrcQualInstance", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Defines an instance of a data source qualifier transformation\n @model abstract=\"false\"\n", false, false, false);
    // sources is declared here as a non-containment list of TWidgetInstance with upper -1. It is
    // the declared type and bounds on this line that the metadata carries.
    this.initIProperty((IProperty) this.aTDataSrcQualInstanceIClass.getAllProperties(true).get(7), this.getTWidgetInstanceIClass(), "sources", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, " List of related sources.\n containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TSourceInstance\" unique=\"true\" ordered=\"true\"\n @see TSourceInstance\n", false, false, false, false, false, false, null);
    // TJoinerInstance sets indices 7 and 8, after the seven inherited TWidgetInstance entries.
    this.initIClass(this.aTJoinerInstanceIClass, "TJoinerInstance", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Defines an instance of a joiner transformation\n @model abstract=\"false\"\n", false, false, false);
    // leftJoiners is an unbounded list of TJoinerInstance and rightJoiner on the next line is a
    // single one. Both are non-owning self-type references.
    this.initIProperty((IProperty) this.aTJoinerInstanceIClass.getAllProperties(true).get(7), this.getTJoinerInstanceIClass(), "leftJoiners", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, " This container is used to determine the right source order in which to read if\n a mapping has joiner widgets.\n containment=\"false\" lower=\"0\" upper=\"-1\" type=\"TJoinerInstance\" unique=\"true\" ordered=\"true\"\n @see TJoinerInstance\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTJoinerInstanceIClass.getAllProperties(true).get(8), this.getTJoinerInstanceIClass(), "rightJoiner", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " the right joiner\n @model type = TJoinerInstance\n", false, false, false, false, false, false, null);
    // TLoaderMapping is first-class and external, and its properties are set from index 1 to 6.
    this.initIClass(this.aTLoaderMappingIClass, "TLoaderMapping", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n A mapping object. A mapping is a Directed Acyclic Graph with WidgetInstances\n as the nodes and WidgetDependencies as the links between the nodes. The\n WidgetDependencies(links) represent the flow of data from one\n WidgetInstance(node) to another. A starting node for a valid path is always a\n SourceInstance or an InputInstance and the ending node for a valid path is\n always a TargetInstance or an OutputInstance. The WidgetInstances(node)\n represent an instance of a transformation that occurs on the data. Mappings\n are also graphs where the legal 'paths' from a source (node) to a target\n (node) are restricted by the transformations that lie on the path. So, for\n example, a joiner transformation requires that there be a path to the joiner\n from two sources (no more or less). Adding new transformation types\n inevitably results in the changing of the rules that validate the 'paths' in\n the mapping.\n\n The mapping could be a mapplet. In this case the starting node\n is an InputInstance and the ending node is an OutputInstance. InputWidgets\n and OutputWidgets are placeholders for the source and target. The actual\n source and target path is resolved by the expandMapping function.\n\n", false, false, false);
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(1), ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " description\n @model type = PMString\n", false, false, false, false, false, false, null);
    // mappletWidget and TMappletWidget.mapping, further down, point at each other as two
    // independent non-owning references.
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(2), this.getTMappletWidgetIClass(), "mappletWidget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The corresponding widget if this is a mapplet.\n @model type = TMappletWidget\n @see TMappletWidget\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(4), this.getTRepWidgetIClass(), "refWidget", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " For a mapplet mapping, this is the id of the corresponding mapplet\n widget. If the mapping is edited, the ref widget may need to be\n regenerated and/or any mappings that use it may need to be invalidated.\n\n @see TRepWidget#getProperty()\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // widgetList is a non-containment list of TRepTable. Tables are only referenced by the
    // mapping, while instanceList on the next line is the containment list that owns the
    // instances.
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(5), this.getTRepTableIClass(), "widgetList", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, true, "", IS_FINALREDEFINE, "  Widgets List. If multiple instances of a widget exist in a mapping\n  the widget is included only once in this list. Includes sources and targets.\n  This list includes both reusable as well as non-reusable widgets\n\n  @model lower=\"0\" upper=\"-1\" type=\"TRepTable\" unique=\"true\" ordered=\"true\" derived=\"true\" transient=\"true\"\n @see TRepTable\n", false, false, false, false, false, false, null);
    // instanceList uses the containment flag true and IS_INTERNAL, so a TWidgetInstance is owned
    // by exactly the mapping whose list holds it.
    this.initIProperty((IProperty) this.aTLoaderMappingIClass.getAllProperties(true).get(6), this.getTWidgetInstanceIClass(), "instanceList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " The list of WidgetInstances in the mapping. A mapping is really a\n directed graph with the widgetInstances as the nodes and\n WidgetDependencies as the links between the nodes. (etc., etc. ...)\n\n @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TWidgetInstance\"\n        unique=\"true\" ordered=\"true\"\n @see TWidgetInstance\n", false, false, false, false, false, false, null);
    // TRepTable is abstract but first-class and external. Its combined list has 11 entries,
    // indices 0 through 10. TRepWidget starts at 11, and TRepSource also starts at 11 because
    // TRepSourceTarget adds no properties in this method. A property added here moves both blocks.
    this.initIClass(this.aTRepTableIClass, "TRepTable", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Common base class for all sources, targets and transformations\n A Table object\n @model abstract=\"true\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(1), this.getTRepObjectAttrIClass(), "attrRoot", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   A tree to hold all the attributes that belongs to a widget/source/target.\n   It points to the root node.\n   Used as a linked list\n @model type = TRepObjectAttr\n @see TRepObjectAttr\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(2), ICoreDatatypes.I_STRING, "businessName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " business  name\n @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(3), ICoreDatatypes.I_STRING, "description", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " description\n @model type = PMString\n", false, false, false, false, false, false, null);
    // field is a single non-owning reference to TTableField, so the table names one field rather
    // than holding a field list here.
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(4), this.getTTableFieldIClass(), "field", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   ID of first field\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // isVisible is a plain integer defaulting to 0, and the metadata does not limit it to the
    // values in its documentation.
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(5), ICoreDatatypes.I_INTEGER, "isVisible", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Used by versioning\n Indicates whether the object is visible, older etc. valid values are 0, 1, 2\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(6), ICoreDatatypes.I_STRING, "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " name\n @model type = PMString\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(7), ICoreDatatypes.I_STRING, "tableName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " @model type = String\n", false, false, false, false, false, false, null);
    // tableType is a plain integer defaulting to 0.
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(8), ICoreDatatypes.I_INTEGER, "tableType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " Very historical, from the time when the world consisted of\n only relational sources, non relational sources, relational\n targets and simple (relational, single grouped) transformation\n All subsequent enhancements to Powercenter added subtypes and\n transformation specific flags to distinguish themselves. The\n usefulness of this member therefore reduced drastically over\n time. Sources like XML which are inherently non relational still\n might identify themselves as relational, and code related to XML\n will therefore typically ignore this member. The only truly non\n relational source is VSAM.\n From the following enum\n    enum { REL_SOURCE, NON_REL_SOURCE, REL_TARGET, WIDGETS };\n Probably not used by the server at all\n The semantics are not very useful and may have been abused over time\n Candidate for removing\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // widgetType is a reference to a TRepObjectType object, as on TWidgetFieldAttr. It is not the
    // PMObjectType enum used by TRepObjectType.objectType.
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(9), this.getTRepObjectTypeIClass(), "widgetType", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   From enum of widget type.\n   Note that there is another enum in TRepositObject\n   that defines object type for all the following\n   transformations.\n   The widget type enum is usually used only in the context of\n   a mapping, when the client application hsa to distinguish\n   between specific transformation instance type.\n   The object enum type is used whenever the context is global\n   for example when locking any object.\n   There should be no conflict between an objects widget type\n   and object type. However, due to hasty implementation, there\n   is a conflict between the object type and widget type of source\n   and target object.\n    enum\n    {\n        PM_WIDGET_NONE = 0,\n        PM_SOURCE_WIDGET = 1,\n        PM_TARGET_WIDGET = 2,\n        PM_DATASRCQUAL_WIDGET = 3,\n        PM_DATADRIVEN_WIDGET = 4,\n        PM_EXPR_WIDGET = 5,\n        PM_SP_WIDGET = 6,\n        PM_SEQ_WIDGET = 7,\n        PM_EXTPROC_WIDGET = 8,\n        PM_AGG_WIDGET = 9,      // includes the Group by clause.\n        PM_FILTER_WIDGET = 10,\n        PM_LOOKUP_WIDGET = 11,\n        PM_JOINER_WIDGET = 12,\n        PM_PROCEDURE_WIDGET = 13,\n        PM_NORMALIZER_WIDGET = 14,\n        PM_ROUTER_WIDGET = 15,\n        PM_MERGER_WIDGET = 16,\n        PM_RANK_WIDGET = 26,    // from TRepObjectType\n        // add all your widget types before this.\n        PM_MAX_WIDGETS = 27\n\n    };\n The getObjectType operation in TRepTable returns the widgetType member\n TRepSource overrides the getObjectType method and returns TRepObjectType::PM_DBD_OBJECT\n TRepShortcut return TRepObjectType::PM_SHORTCUT_OBJECT\n TWidgetInstance returns the object type of its TRepWidget.\n There are about 70 places where getWidgetType is used instead of\n getObjectType (getObjectType is used in over 1000 places).\n\n @model type = TRepObjectType\n", false, false, false, false, false, false, null);
    // tableGroups is the owning list for TTableGroup, declared with the same containment pattern
    // as the other owned lists.
    this.initIProperty((IProperty) this.aTRepTableIClass.getAllProperties(true).get(10), this.getTTableGroupIClass(), "tableGroups", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "  Container of all the groups in this widget /source or target\n \t@model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TTableGroup\" unique=\"true\" ordered=\"true\"\n @see TTableGroup\n", false, false, false, false, false, false, null);
    // TSourceField sets indices 20 through 26. Indices 0 through 19 are the 20 TTableField entries
    // set earlier, and inserting one there shifts this whole block.
    this.initIClass(this.aTSourceFieldIClass, "TSourceField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Represents a source field. A source field is a hierarchical\n structure. A TRepSource has a pointer to the first field.\n Each TSourceField has a linked list of siblings and a linked\n list of children.\n\n This class also defines the following enum for use by the file\n reader. The shift state is used to keep track of the current\n 'shift state' for shift encoded codepages. In a byte stream\n of shift encoded charater data, a stream [a][b][c] represents\n the characters a, b and c respectively, whereas a stream\n [shift_in][a][b][c][shift_out] represents a single multi byte\n character. (There is no good reason for this enum to be in this\n class)\n          enum\n         {\n             SHIFT_STATE_IN = 0,\n             SHIFT_STATE_OUT = 1\n         };\n @see TSourceField#getChildField()\n @see TSourceField#getSibling()\n @model abstract=\"false\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(20), ICoreDatatypes.I_INTEGER, "fldno", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " For old times sake. Used by the normalizer widget.\n The field number of this field within the FD.  Numbered from 1 up to the total number of fields.\n Probably used to sort the fields in a consistent order. This is the display order.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // keyType is a plain integer defaulting to 0. The metadata does not restrict it to the defined
    // key values.
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(21), ICoreDatatypes.I_INTEGER, "keyType", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The keytype for this field.  Allowed values differ for relational versus non-relational sources.\n Allowed values (from dctdef.h)\n\n #define    KEYNON      0\n #define    KEYPRI      1    // primary key\n #define    KEYALT      2    // alternat key\n #define    KEYDUP      4    // duplicate key\n #define    KEYFOR      8    // foreign key\n #define    KEYCAT      16   // ?\n #define    KEYDPK      32   // ?\n #define    KEYID       64   // ? XYZW 2/19/95\n #define    KEYPSFT    128   // peoplesoft key\n #define    KEYGPRI    256   // XML Generated Key\n\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // nextChild and sibling are single self-references to TSourceField, so the field hierarchy is
    // held as links between fields.
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(22), this.getTSourceFieldIClass(), "nextChild", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " @model type = TSourceField\n", false, false, false, false, false, false, null);
    // parent is a non-owning reference to TRepSource, typed more narrowly than the table property
    // inherited from TTableField.
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(23), this.getTRepSourceIClass(), "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " This is the same thing as getTableId in TTableField\n @model type = TRepSource\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(24), ICoreDatatypes.I_INTEGER, "plength", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The length of this field.  Not always the same as LEN. (UNK)\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(25), this.getTSourceFieldIClass(), "sibling", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The next sibling for this field.  This forms a linked list for relational\n sources and non-relational sources.\n @model type = TSourceField\n @see TSourceField\n", false, false, false, false, false, false, null);
    // srcFldAttrs is an unbounded list of TSourceFieldAttr with IS_INTERNAL scope.
    this.initIProperty((IProperty) this.aTSourceFieldIClass.getAllProperties(true).get(26), this.getTSourceFieldAttrIClass(), "srcFldAttrs", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "  List of attributes for this field\n     @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TSourceFieldAttr\" unique=\"true\" sorted=\"true\"\n @see TTableFieldAttr\n", false, false, false, false, false, false, null);
    // TSourceFieldAttr adds no property settings. Everything it carries comes from the
    // TTableFieldAttr block above.
    this.initIClass(this.aTSourceFieldAttrIClass, "TSourceFieldAttr", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " @author jdoe\n\n Attributes of SourceFields. Defines behaviour specific only to\n SourceFields.\n Defines the following enums for source field specific attributes.\n    enum SAPIDOCVal\n    {\n        SAPIDOC_NONE        = 0,\n        SAPIDOC_CREATEDATE  = 1, //create date\n        SAPIDOC_CREATETIME  = 2, //create time\n        SAPIDOC_STATUS      = 3,     //status\n        SAPIDOC_SENDSYS     = 4,    //Sending system\n        SAPIDOC_DOCNUM      = 5,     //Doc number\n        SAPIDOC_DIRINOUT    = 6   //Direct/Inbound/outbound\n    };\n    enum\n    {\n        PM_FLD_ATTRTYPE_NONE = 0,\n        PM_FLD_ATTRTYPE_PHYSICAL_TBL_NAME = PM_SRC_FLD_ATTRTYPE_PHYSICAL_TBL_NAME,\n        PM_FLD_ATTRTYPE_PHYSICAL_FIELD_NAME = PM_SRC_FLD_ATTRTYPE_PHYSICAL_FIELD_NAME,\n        PM_FLD_ATTRTYPE_FORMAT            = PM_SRC_FLD_ATTRTYPE_FORMAT,\n        PM_FLD_ATTRTYPE_LEVEL             = PM_SRC_FLD_ATTRTYPE_LEVEL,  // can have values -3, -2, -1, 1, 2, 3 ...!!!\n        PM_FLD_ATTRTYPE_IS_LANG           = PM_SRC_FLD_ATTRTYPE_IS_LANG, // Added by Alex  - type  is BOOLEAN\n        // PM_FLD_ATTRTYPE_IS_KEY,\n        // PM_FLD_ATTRTYPE_IS_XLAT_LONG,\n        // PM_FLD_ATTRTYPE_IS_XLAT_SHORT\n        PM_FLD_ATTRTYPE_XML_MAP           = PM_SRC_FLD_ATTRTYPE_XML_MAP, // XMLMAP for this field. This is a delimited string\n        PM_FLD_ATTRTYPE_XML_ISELEMENT     = PM_SRC_FLD_ATTRTYPE_XML_ISELEMENT, // flag to indicate element or attribute\n        PM_FLD_ATTRTYPE_XML_PIVOTNUM      = PM_SRC_FLD_ATTRTYPE_XML_PIVOTNUM,  // pivot number for this field(for pivot field only)\n        PM_FLD_ATTRTYPE_XML_DATATYPE      = PM_SRC_FLD_ATTRTYPE_XML_DATATYPE,  // XML datatype\n        PM_FLD_ATTRTYPE_SAPIDOC_FLD_ATTR  = PM_SRC_FLD_ATTRTYPE_SAPIDOC_FLD_ATTR, //\n        PM_FLD_ATTRTYPE_SEBL_CALCVALEXP   = PM_SRC_FLD_ATTRTYPE_SEBL_CALCVALEXP,     //calculated value expression\n        PM_FLD_ATTRTYPE_SEBL_PHYSICAL_TBL_NAME = PM_SRC_FLD_ATTRTYPE_SEBL_PHYSICAL_TBL_NAME,     //Physical table name\n        PM_FLD_ATTRTYPE_SEBL_PHYSICAL_COL_NAME = PM_SRC_FLD_ATTRTYPE_SEBL_PHYSICAL_COL_NAME,     //physical col name\n        PM_FLD_ATTRTYPE_SEBL_MVLINK       = PM_SRC_FLD_ATTRTYPE_SEBL_MVLINK,       //MVL type\n        PM_FLD_ATTRTYPE_SEBL_JOIN_NAME    = PM_SRC_FLD_ATTRTYPE_SEBL_JOIN_NAME\n    };\n  * @model abstract=\"false\"\n", false, false, false);
    // TTargetFieldAttr, like TSourceFieldAttr, gets only class-level settings here.
    this.initIClass(this.aTTargetFieldAttrIClass, "TTargetFieldAttr", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, " @author jdoe\n\n Attributes of TargetFields. Defines behaviour specific only to\n TargetFields.\n Also defines the following values that are allowed values for\n the AttrId member inherited from the parent class.\n    enum\n    {\n        PM_FLD_ATTRTYPE_XML_MAP      = PM_TARG_FLD_ATTRTYPE_XML_MAP,  // XMLMAP for this field\n        PM_FLD_ATTRTYPE_XML_ISELEMENT= PM_TARG_FLD_ATTRTYPE_XML_ISELEMENT,  // flag to indicate element or attribute\n        PM_FLD_ATTRTYPE_XML_PIVOTNUM = PM_TARG_FLD_ATTRTYPE_XML_PIVOTNUM,    // pivot number for this field(for pivot field only)\n        PM_FLD_ATTRTYPE_XML_DATATYPE   = PM_TARG_FLD_ATTRTYPE_XML_DATATYPE  // XML datatype\n    };\n @see TTableFieldAttr#getAttrId()\n @model abstract=\"false\"\n", false, false, false);
    // TWidgetField sets indices 20 through 22 after the 20 inherited TTableField entries. It is
    // owned through TRepWidget.fieldList.
    this.initIClass(this.aTWidgetFieldIClass, "TWidgetField", false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n A TableField for Transformations. These are inherently relational\n (like target fields).\n @model abstract=\"false\"\n", false, false, false);
    this.initIProperty((IProperty) this.aTWidgetFieldIClass.getAllProperties(true).get(20), ICoreDatatypes.I_INTEGER, "fieldOrder", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, " The field's order.  This will start at 1 and go up from\n there.  This is the display order and, for some widgets,\n the order in which all expressions are evaluated.\n @model type = int\n", false, false, false, false, false, false, null);
    // parent is a non-owning back reference to TRepWidget; ownership runs through fieldList.
    this.initIProperty((IProperty) this.aTWidgetFieldIClass.getAllProperties(true).get(21), this.getTRepWidgetIClass(), "parent", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The parent Widget\n @model type = TRepWidget\n @see TRepWidget\n", false, false, false, false, false, false, null);
    // sourceField is a single non-owning reference to TSourceField.
    this.initIProperty((IProperty) this.aTWidgetFieldIClass.getAllProperties(true).get(22), this.getTSourceFieldIClass(), "sourceField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, "   To keep a reference to the source field\n   (used by the normaliser to determine where this particular\n   field came from)\n   For VSAM normalizer this is redundant since a link exists\n   in the mapping context between the normalizer field and\n   the corresponding source field, but it is required as clients\n   use the information from here.\n @model type = TSourceField\n", false, false, false, false, false, false, null);
    // TRepSourceTarget is abstract and adds no properties in this method. This is why TRepSource's
    // own indices start at 11, right after TRepTable's.
    this.initIClass(this.aTRepSourceTargetIClass, "TRepSourceTarget", true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Contains attributes and operations that are common to sources and targets but\n not to Transformations\n @model abstract=\"true\"\n", false, false, false);
    // TRepWidget sets indices 11 through 13 after the 11 inherited TRepTable entries.
    // TMappletWidget therefore starts at 14.
    this.initIClass(this.aTRepWidgetIClass, "TRepWidget", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n This class represents a transformation. A widget is the unit of a\n single type of transformation. Typically, a transformation has one\n or more tuples of input (input groups) and one or more tuples of\n output (output groups).\n Mappings consist of instances of TRepWidgets. If the Widget is\n non-reusable, the mapping owns the TRepWidget, otherwise it does\n not. In the context of the the Powercenter server, the mapping\n always owns its entire contents (including the sources and\n targets).\n The class provides the following enums for use by other classes.\n The following enum is used in functions that determine the list\n of widgets that are inputs or outputs to this widget in a mapping\n    enum\n    {\n        PM_WIDGET_INPUT = 1,\n        PM_WIDGET_OUTPUT = 2,\n        PM_WIDGET_BOTH = (PM_WIDGET_INPUT | PM_WIDGET_OUTPUT)\n    };\n @see TTableField\n @see TWidgetInstance\n @see TLoaderMapping\n @model abstract=\"false\"\n", false, false, false);
    // isReusable is a plain integer defaulting to 0, and nothing here limits it to the two values
    // named in its documentation.
    this.initIProperty((IProperty) this.aTRepWidgetIClass.getAllProperties(true).get(11), ICoreDatatypes.I_INTEGER, "isReusable", 0, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "   Whether a Widget can be reused. The enum defined below\n   could be used to set the value of this member, but sadly,\n   is never allowed to fulfill its desired purpose.\n    enum\n    {\n        PM_WIDGET_PRIVATE = 0,    // local to a mapping\n        PM_WIDGET_PUBLIC  = 1     //can be reused\n    };\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // evalList and fieldList are both owning lists: containment flag true, IS_INTERNAL, lower 0
    // and upper -1. TEvalObject and TWidgetField are owned here, and other lists only reference
    // them.
    this.initIProperty((IProperty) this.aTRepWidgetIClass.getAllProperties(true).get(12), this.getTEvalObjectIClass(), "evalList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " A container of eval objects. Eval objects are objects that hold\n expressions that can be evalueated to get the value of an output port.\n Expressions were intended to be reusable and the same expression could be\n associated with any number of ports in any number of transformations.\n However, this facility was never used.\n\n @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TEvalObject\"\n        unique=\"true\" ordered=\"true\"\n @see TEvalObject\n", false, false, false, false, false, false, null);
    this.initIProperty((IProperty) this.aTRepWidgetIClass.getAllProperties(true).get(13), this.getTWidgetFieldIClass(), "fieldList", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, " A complete list of all the ports/fields.\n @model containment=\"true\" lower=\"0\" upper=\"-1\" type=\"TWidgetField\" unique=\"true\" sorted=\"true\"\n @see TWidgetField\n", false, false, false, false, false, false, null);
    // TMappletWidget sets only index 14. Indices 0 through 13 are the TRepTable and TRepWidget
    // entries set in the blocks above.
    this.initIClass(this.aTMappletWidgetIClass, "TMappletWidget", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n A mapplet consists of a 'mapplet widget' which contains a special mapping\n callet the 'mapplet mapping'. The input ports of the widget become input\n widgets in the corresponding mapping; the output ports of the widget become\n output widgets in the corresponding mapping. At execution time, the mapplet\n is expanded in place, and the mapplet widget is replaced by the corresponding\n mapping.\n\n Mapplet widget property == mapping id of corresponding mapplet mapping\n\n Mapplet widget groupid == instance of input/output widget in the\n corresponding mapplet mapping\n\n Mapplet widget field property == field id of the field in the corresponding\n input/output widget in the mapplet mapping.\n\n @see TInputWidget\n @see TOutputWidget\n @see TLoaderMapping\n @model abstract=\"false\"\n", false, false, false);
    // mapping is a single non-owning reference to TLoaderMapping. The mapping in turn refers back
    // through mappletWidget, and neither link owns the other side.
    this.initIProperty((IProperty) this.aTMappletWidgetIClass.getAllProperties(true).get(14), this.getTLoaderMappingIClass(), "mapping", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The mapplets corresponding mapping.\n @model type = TLoaderMapping\n @see TLoaderMapping\n", false, false, false, false, false, false, null);
    // TRepSource sets indices 11 and 12 after the 11 inherited TRepTable entries.
    this.initIClass(this.aTRepSourceIClass, "TRepSource", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " @author jdoe\n\n Represents a source object. Source objects are designed to be\n hierarchical. The root of all sources is a DBD which contains\n the root source. Each source has a linked list of TRepSource\n objects which are at the same 'level' as the source (siblings). Each source\n also has a linked list of TRepSource objects that are children (or\n source one 'level' below).\n\n Every TRepSource also consists of TSourceFields which in turn are\n also hierarchical.\n @see TRepDBD\n @see TRepSource#getSibling()\n @see TRepSource#getChild()\n @see TTableField\n @see TSourceField\n @see TRepSource#getFirstField()\n @model abstract=\"false\"\n", false, false, false);
    // dbd is a non-owning reference to TRepDBD, separate from TRepDBD.source above.
    this.initIProperty((IProperty) this.aTRepSourceIClass.getAllProperties(true).get(11), this.getTRepDBDIClass(), "dbd", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " Dbd provides a namespace for sources.\n @model type = PMInteger\n", false, false, false, false, false, false, null);
    // firstField is the head of the TSourceField chain, held as a single non-owning reference.
    this.initIProperty((IProperty) this.aTRepSourceIClass.getAllProperties(true).get(12), this.getTSourceFieldIClass(), "firstField", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_ANY_REFERENCE_SCOPE, false, false, "", IS_FINALREDEFINE, " The first field of the source\n @model type = TSourceField\n @see TSourceField\n", false, false, false, false, false, false, null);
  }

	/**
	 * initializes the enums for the package <code>powercenter</code>.
	 */
	private void initEnums()
	{

		// the <em>default literal</em> to be used with
		// {@link IEnumerationInternal#setDefaultLiteral(IEnumerationLiteral)}
		IEnumerationLiteral defaultLiteral = null;

		// Each enumeration follows the same three steps: initIEnumeration with a name and
		// description, then one add per literal, then setDefaultLiteral. The default must come
		// last because it has to be one of the literals already added to the same enumeration.
		initIEnumeration( aOPBCTypesIEnumeration, "OPBCTypes"
				, " Powermart C Data type\n" +
"\n" +
" @author jdoe\n" +
"\n" );

		// The literal returned by the first add of each enumeration is kept as its default. Every
		// later add in the block discards its return value. Whichever literal carries this
		// "defaultLiteral =" assignment is the default, so reordering the adds, or moving the
		// assignment, changes it.
		defaultLiteral =
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_SHORT.name()
					, OPBCTypes.CTYPE_SHORT.getOrdinalValue()
				, "" );
		// The numeric value registered for each literal comes from getOrdinalValue(), not from the
		// Java ordinal(). The order of the adds therefore need not follow the numeric values, but
		// order still decides which literal is the default.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_LONG.name()
					, OPBCTypes.CTYPE_LONG.getOrdinalValue()
				, "" );
		// Each literal's registered name is the Java constant's name(). Renaming a constant in
		// OPBCTypes, or in any of the other enumerations, renames the registered literal as well.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_CHAR.name()
					, OPBCTypes.CTYPE_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_FLOAT.name()
					, OPBCTypes.CTYPE_FLOAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DOUBLE.name()
					, OPBCTypes.CTYPE_DOUBLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RAW.name()
					, OPBCTypes.CTYPE_RAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_TIME.name()
					, OPBCTypes.CTYPE_TIME.getOrdinalValue()
				, "" );
		// Each fixed and non-fixed decimal width is a separate literal with its own ordinal value.
		// CTYPE_DECIMAL15_FIXED and CTYPE_DECIMAL15 are two different values, for example.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL15_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL15_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL18_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL18_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL28_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL28_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL15.name()
					, OPBCTypes.CTYPE_DECIMAL15.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL18.name()
					, OPBCTypes.CTYPE_DECIMAL18.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL28.name()
					, OPBCTypes.CTYPE_DECIMAL28.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_UNICHAR.name()
					, OPBCTypes.CTYPE_UNICHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL38_FIXED.name()
					, OPBCTypes.CTYPE_DECIMAL38_FIXED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_DECIMAL38.name()
					, OPBCTypes.CTYPE_DECIMAL38.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_BIGINT.name()
					, OPBCTypes.CTYPE_BIGINT.getOrdinalValue()
				, "" );
		// CTYPE_RESERVED4 and CTYPE_RESERVED5 are registered like any other literal, so they are
		// valid OPBCTypes values here.
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RESERVED4.name()
					, OPBCTypes.CTYPE_RESERVED4.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_RESERVED5.name()
					, OPBCTypes.CTYPE_RESERVED5.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aOPBCTypesIEnumeration
					, OPBCTypes.CTYPE_CONSTANT_NULL.name()
					, OPBCTypes.CTYPE_CONSTANT_NULL.getOrdinalValue()
				, "" );
			// The assert is checked only when assertions are enabled. Without them, an enumeration
			// that is not an IEnumerationInternal passes the assert and fails at the cast below
			// with a ClassCastException. The default can be set only after its literal has been
			// added, because the literal exists only as the return value of that add.
			assert aOPBCTypesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aOPBCTypesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The enumeration name is passed as a plain string that matches the simple name of the
		// Java enum class. Renaming the class does not update this string, and the two can drift
		// apart.
		initIEnumeration( aPMAttrDataTypeIEnumeration, "PMAttrDataType"
				, " PowerMart Attribute data type\n" +
" @see TRepObjectAttr#attrDataType\n" +
" @author jdoe\n" +
"\n" );

		// PM_ATTRDATATYPE_NONE, the first literal added, becomes the PMAttrDataType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NONE.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_STRING.name()
					, PMAttrDataType.PM_ATTRDATATYPE_STRING.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_DATE.name()
					, PMAttrDataType.PM_ATTRDATATYPE_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrDataTypeIEnumeration
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER64.name()
					, PMAttrDataType.PM_ATTRDATATYPE_NUMBER64.getOrdinalValue()
				, "" );
			// The same assert and cast apply as in the OPBCTypes block. With assertions disabled,
			// only the cast checks the type.
			assert aPMAttrDataTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMAttrDataTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// Description strings are passed verbatim, line by line, each line with a leading space
		// and a trailing "\n". Tags such as @see are kept as plain text inside the description and
		// are not resolved here.
		initIEnumeration( aPMAttrTypeIEnumeration, "PMAttrType"
				, " Powermart Attribute type\n" +
" @see TRepObjectAttr#attrType\n" +
" @author jdoe\n" +
"\n" );

		// PM_ATTRTYPE_DATABASES becomes the PMAttrType default only because it is added first.
		// Like TRepDBType, this enumeration has no NONE literal, so the first position decides the
		// default on its own.
		defaultLiteral =
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_DATABASES.name()
					, PMAttrType.PM_ATTRTYPE_DATABASES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_FILES.name()
					, PMAttrType.PM_ATTRTYPE_FILES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EXPRESSIONS.name()
					, PMAttrType.PM_ATTRTYPE_EXPRESSIONS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_SQL.name()
					, PMAttrType.PM_ATTRTYPE_SQL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_PROPERTY.name()
					, PMAttrType.PM_ATTRTYPE_PROPERTY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_BOOLEAN.name()
					, PMAttrType.PM_ATTRTYPE_BOOLEAN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_MULTIVALUED.name()
					, PMAttrType.PM_ATTRTYPE_MULTIVALUED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_PASSWORD.name()
					, PMAttrType.PM_ATTRTYPE_PASSWORD.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_CUSTOM.name()
					, PMAttrType.PM_ATTRTYPE_CUSTOM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_FILENAME.name()
					, PMAttrType.PM_ATTRTYPE_FILENAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EVENTLIST.name()
					, PMAttrType.PM_ATTRTYPE_EVENTLIST.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_EMAIL.name()
					, PMAttrType.PM_ATTRTYPE_EMAIL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_DATETIME.name()
					, PMAttrType.PM_ATTRTYPE_DATETIME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_SORTORDER.name()
					, PMAttrType.PM_ATTRTYPE_SORTORDER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_MEMORY.name()
					, PMAttrType.PM_ATTRTYPE_MEMORY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_XMLROOT.name()
					, PMAttrType.PM_ATTRTYPE_XMLROOT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMAttrTypeIEnumeration
					, PMAttrType.PM_ATTRTYPE_CONTROLFILE.name()
					, PMAttrType.PM_ATTRTYPE_CONTROLFILE.getOrdinalValue()
				, "" );
			// The default is PM_ATTRTYPE_DATABASES, captured at the first add of this block.
			assert aPMAttrTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMAttrTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The description text is passed as given. Its content is not checked against the literals
		// added below.
		initIEnumeration( aPMDBNativeTypeIEnumeration, "PMDBNativeType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter object types\n" +
" @see TRepObjectType#getObjectType()\n" );

		// OPB_NONE, the first literal added, is the default. OPB_ORA_NONE, added last, is
		// registered as an ordinary literal. Only the order of the adds decides which of the two
		// is the default.
		defaultLiteral =
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_NONE.name()
					, PMDBNativeType.OPB_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_CHAR.name()
					, PMDBNativeType.OPB_ORA_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_DATE.name()
					, PMDBNativeType.OPB_ORA_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_LONG.name()
					, PMDBNativeType.OPB_ORA_LONG.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_LONGRAW.name()
					, PMDBNativeType.OPB_ORA_LONGRAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NUMBER.name()
					, PMDBNativeType.OPB_ORA_NUMBER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NUMBERPS.name()
					, PMDBNativeType.OPB_ORA_NUMBERPS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_RAW.name()
					, PMDBNativeType.OPB_ORA_RAW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_VARCHAR.name()
					, PMDBNativeType.OPB_ORA_VARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_VARCHAR2.name()
					, PMDBNativeType.OPB_ORA_VARCHAR2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NCHAR.name()
					, PMDBNativeType.OPB_ORA_NCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NVARCHAR.name()
					, PMDBNativeType.OPB_ORA_NVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NVARCHAR2.name()
					, PMDBNativeType.OPB_ORA_NVARCHAR2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_CLOB.name()
					, PMDBNativeType.OPB_ORA_CLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_BLOB.name()
					, PMDBNativeType.OPB_ORA_BLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NCLOB.name()
					, PMDBNativeType.OPB_ORA_NCLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_XML.name()
					, PMDBNativeType.OPB_ORA_XML.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_TIMESTAMP.name()
					, PMDBNativeType.OPB_ORA_TIMESTAMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDBNativeTypeIEnumeration
					, PMDBNativeType.OPB_ORA_NONE.name()
					, PMDBNativeType.OPB_ORA_NONE.getOrdinalValue()
				, "" );
			// The default set here is OPB_NONE. OPB_ORA_NONE is never captured into
			// defaultLiteral.
			assert aPMDBNativeTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMDBNativeTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The PMDataType literals use SQL_ prefixed names, registered exactly as the Java
		// constants spell them.
		initIEnumeration( aPMDataTypeIEnumeration, "PMDataType"
				, " Powermart Data type\n" +
" @see TRepObjectAttr#attrType\n" +
" @author jdoe\n" +
"\n" );

		// SQL_DEFAULT, the first literal added, becomes the PMDataType default. SQL_NONE, added
		// much later, is an ordinary literal and is never the default here.
		defaultLiteral =
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DEFAULT.name()
					, PMDataType.SQL_DEFAULT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_CHAR.name()
					, PMDataType.SQL_CHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NUMERIC.name()
					, PMDataType.SQL_NUMERIC.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DECIMAL.name()
					, PMDataType.SQL_DECIMAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_INTEGER.name()
					, PMDataType.SQL_INTEGER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_SMALLINT.name()
					, PMDataType.SQL_SMALLINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_FLOAT.name()
					, PMDataType.SQL_FLOAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_REAL.name()
					, PMDataType.SQL_REAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DOUBLE.name()
					, PMDataType.SQL_DOUBLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_DATE.name()
					, PMDataType.SQL_DATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TIME.name()
					, PMDataType.SQL_TIME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TIMESTAMP.name()
					, PMDataType.SQL_TIMESTAMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_VARCHAR.name()
					, PMDataType.SQL_VARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_LONGVARCHAR.name()
					, PMDataType.SQL_LONGVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BINARY.name()
					, PMDataType.SQL_BINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_VARBINARY.name()
					, PMDataType.SQL_VARBINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_LONGVARBINARY.name()
					, PMDataType.SQL_LONGVARBINARY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BIGINT.name()
					, PMDataType.SQL_BIGINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_TINYINT.name()
					, PMDataType.SQL_TINYINT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BIT.name()
					, PMDataType.SQL_BIT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WCHAR.name()
					, PMDataType.SQL_WCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WVARCHAR.name()
					, PMDataType.SQL_WVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_WLONGVARCHAR.name()
					, PMDataType.SQL_WLONGVARCHAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_MONEY.name()
					, PMDataType.SQL_MONEY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NONE.name()
					, PMDataType.SQL_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_IDENTITY.name()
					, PMDataType.SQL_IDENTITY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_CLOB.name()
					, PMDataType.SQL_CLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_NCLOB.name()
					, PMDataType.SQL_NCLOB.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMDataTypeIEnumeration
					, PMDataType.SQL_BLOB.name()
					, PMDataType.SQL_BLOB.getOrdinalValue()
				, "" );
			// The default set here is SQL_DEFAULT, captured at the first add of this block.
			assert aPMDataTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMDataTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aPMExpressionTypeIEnumeration, "PMExpressionType"
				, " @author jdoe\n" +
"\n" +
" Enumerates an expression Type\n" +
" @model abstract=\"false\"\n" );

		// PM_EXPRESSION_NONE, the first literal added, becomes the PMExpressionType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EXPRESSION_NONE.name()
					, PMExpressionType.PM_EXPRESSION_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EXPRESSION_GENERAL.name()
					, PMExpressionType.PM_EXPRESSION_GENERAL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_DATASRCQUAL_CLAUSE.name()
					, PMExpressionType.PM_DATASRCQUAL_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_UPG_SRCFILTER_CLAUSE.name()
					, PMExpressionType.PM_UPG_SRCFILTER_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_UPG_USERJOINS_CLAUSE.name()
					, PMExpressionType.PM_UPG_USERJOINS_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_DATADRIVEN_CLAUSE.name()
					, PMExpressionType.PM_DATADRIVEN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_JOINORDERBY_CLAUSE.name()
					, PMExpressionType.PM_JOINORDERBY_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_EQUIJOIN_CLAUSE.name()
					, PMExpressionType.PM_EQUIJOIN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_OUTERJOIN_CLAUSE.name()
					, PMExpressionType.PM_OUTERJOIN_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_AGG_CLAUSE.name()
					, PMExpressionType.PM_AGG_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_GROUPBY_CLAUSE.name()
					, PMExpressionType.PM_GROUPBY_CLAUSE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_LOOKUP_TABLE.name()
					, PMExpressionType.PM_LOOKUP_TABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_LOOKUP_CONDITION.name()
					, PMExpressionType.PM_LOOKUP_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_RANK_RANKPORT.name()
					, PMExpressionType.PM_RANK_RANKPORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMExpressionTypeIEnumeration
					, PMExpressionType.PM_RANK_RANKINDEX.name()
					, PMExpressionType.PM_RANK_RANKINDEX.getOrdinalValue()
				, "" );
			// The default set here is PM_EXPRESSION_NONE, captured at the first add of this block.
			assert aPMExpressionTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMExpressionTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The PMObjectType block adds the most literals in the package. Only the first add affects
		// the default, so literals can be inserted anywhere after PM_OBJECT_NONE without changing
		// it.
		initIEnumeration( aPMObjectTypeIEnumeration, "PMObjectType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter object types\n" +
" @see TRepObjectType#getObjectType()\n" );

		// PM_OBJECT_NONE, the first literal added, becomes the PMObjectType default. The remaining
		// adds only register values.
		defaultLiteral =
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OBJECT_NONE.name()
					, PMObjectType.PM_OBJECT_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SOURCE_WIDGET.name()
					, PMObjectType.PM_SOURCE_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TARGET_WIDGET.name()
					, PMObjectType.PM_TARGET_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATASRCQUAL_WIDGET.name()
					, PMObjectType.PM_DATASRCQUAL_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATADRIVEN_WIDGET.name()
					, PMObjectType.PM_DATADRIVEN_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EXPR_WIDGET.name()
					, PMObjectType.PM_EXPR_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SP_WIDGET.name()
					, PMObjectType.PM_SP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SEQ_WIDGET.name()
					, PMObjectType.PM_SEQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EXTPROC_WIDGET.name()
					, PMObjectType.PM_EXTPROC_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_AGG_WIDGET.name()
					, PMObjectType.PM_AGG_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FILTER_WIDGET.name()
					, PMObjectType.PM_FILTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LOOKUP_WIDGET.name()
					, PMObjectType.PM_LOOKUP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_JOINER_WIDGET.name()
					, PMObjectType.PM_JOINER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROCEDURE_WIDGET.name()
					, PMObjectType.PM_PROCEDURE_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_NORMALIZER_WIDGET.name()
					, PMObjectType.PM_NORMALIZER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ROUTER_WIDGET.name()
					, PMObjectType.PM_ROUTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MERGER_WIDGET.name()
					, PMObjectType.PM_MERGER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PIVOT_WIDGET.name()
					, PMObjectType.PM_PIVOT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSION_OBJECT.name()
					, PMObjectType.PM_SESSION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BATCH_OBJECT.name()
					, PMObjectType.PM_BATCH_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SHORTCUT_OBJECT.name()
					, PMObjectType.PM_SHORTCUT_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAPPING_OBJECT.name()
					, PMObjectType.PM_MAPPING_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DBD_OBJECT.name()
					, PMObjectType.PM_DBD_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WIDGET_OBJECT.name()
					, PMObjectType.PM_WIDGET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TARGET_OBJECT.name()
					, PMObjectType.PM_TARGET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SOURCE_OBJECT.name()
					, PMObjectType.PM_SOURCE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_RANK_WIDGET.name()
					, PMObjectType.PM_RANK_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SS_OBJECT.name()
					, PMObjectType.PM_SS_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SCHEMA_OBJECT.name()
					, PMObjectType.PM_SCHEMA_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FOLDER_OBJECT.name()
					, PMObjectType.PM_FOLDER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CUBE_OBJECT.name()
					, PMObjectType.PM_CUBE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DIMENSION_OBJECT.name()
					, PMObjectType.PM_DIMENSION_OBJECT.getOrdinalValue()
				, "" );
		// PPM_LEVEL_OBJECT is registered under exactly that constant name, since the name comes
		// from name().
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PPM_LEVEL_OBJECT.name()
					, PMObjectType.PPM_LEVEL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_HIERARCHY_OBJECT.name()
					, PMObjectType.PM_HIERARCHY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FACT_OBJECT.name()
					, PMObjectType.PM_FACT_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_GENERAL_OBJECT.name()
					, PMObjectType.PM_GENERAL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FTP_OBJECT.name()
					, PMObjectType.PM_FTP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ORAEXTLOADER_OBJECT.name()
					, PMObjectType.PM_ORAEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_INFEXTLOADER_OBJECT.name()
					, PMObjectType.PM_INFEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SYBIQEXTLOADER_OBJECT.name()
					, PMObjectType.PM_SYBIQEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_FILE_OBJECT.name()
					, PMObjectType.PM_FILE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SERVER_OBJECT.name()
					, PMObjectType.PM_SERVER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DATABASE_OBJECT.name()
					, PMObjectType.PM_DATABASE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_REPOSITORY_OBJECT.name()
					, PMObjectType.PM_REPOSITORY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAPPLET_WIDGET.name()
					, PMObjectType.PM_MAPPLET_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ERPDSQ_WIDGET.name()
					, PMObjectType.PM_ERPDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_INPUT_WIDGET.name()
					, PMObjectType.PM_INPUT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OUTPUT_WIDGET.name()
					, PMObjectType.PM_OUTPUT_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BCF_OBJECT.name()
					, PMObjectType.PM_BCF_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_BCFBC_OBJECT.name()
					, PMObjectType.PM_BCFBC_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ACTIVE_EXTPROC_WIDGET.name()
					, PMObjectType.PM_ACTIVE_EXTPROC_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SAPSTRUCTURE_OBJECT.name()
					, PMObjectType.PM_SAPSTRUCTURE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SAPFUNCTION_OBJECT.name()
					, PMObjectType.PM_SAPFUNCTION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TERADATAEXTLOADER_OBJECT.name()
					, PMObjectType.PM_TERADATAEXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SYBIQ12EXTLOADER_OBJECT.name()
					, PMObjectType.PM_SYBIQ12EXTLOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_XMLDSQ_WIDGET.name()
					, PMObjectType.PM_XMLDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MQDSQ_WIDGET.name()
					, PMObjectType.PM_MQDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MQCNX_OBJECT.name()
					, PMObjectType.PM_MQCNX_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_COMMAND_TASK.name()
					, PMObjectType.PM_COMMAND_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DECISION_TASK.name()
					, PMObjectType.PM_DECISION_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EVENTWAIT_TASK.name()
					, PMObjectType.PM_EVENTWAIT_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EVENTRAISE_TASK.name()
					, PMObjectType.PM_EVENTRAISE_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_STARTWORKFLOW_TASK.name()
					, PMObjectType.PM_STARTWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ABORTWORKFLOW_TASK.name()
					, PMObjectType.PM_ABORTWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_STOPWORKFLOW_TASK.name()
					, PMObjectType.PM_STOPWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_EMAIL_TASK.name()
					, PMObjectType.PM_EMAIL_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TIMER_TASK.name()
					, PMObjectType.PM_TIMER_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_ASSIGNMENT_TASK.name()
					, PMObjectType.PM_ASSIGNMENT_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSION_TASK.name()
					, PMObjectType.PM_SESSION_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SCHEDULER_OBJECT.name()
					, PMObjectType.PM_SCHEDULER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WORKLET_OBJECT.name()
					, PMObjectType.PM_WORKLET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WORKFLOW_OBJECT.name()
					, PMObjectType.PM_WORKFLOW_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSCONFIG_OBJECT.name()
					, PMObjectType.PM_SESSCONFIG_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_RELATIONAL_OBJECT.name()
					, PMObjectType.PM_CNX_RELATIONAL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_APPS_OBJECT.name()
					, PMObjectType.PM_CNX_APPS_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_FTP_OBJECT.name()
					, PMObjectType.PM_CNX_FTP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_LOADER_OBJECT.name()
					, PMObjectType.PM_CNX_LOADER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CNX_QUEUE_OBJECT.name()
					, PMObjectType.PM_CNX_QUEUE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_READER_OBJECT.name()
					, PMObjectType.PM_READER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WRITER_OBJECT.name()
					, PMObjectType.PM_WRITER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SORTER_WIDGET.name()
					, PMObjectType.PM_SORTER_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_VENDOR_OBJECT.name()
					, PMObjectType.PM_VENDOR_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TASK_OBJECT.name()
					, PMObjectType.PM_TASK_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CONNECTION_OBJECT.name()
					, PMObjectType.PM_CONNECTION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SDKDSQ_WIDGET.name()
					, PMObjectType.PM_SDKDSQ_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_USER_OBJECT.name()
					, PMObjectType.PM_USER_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_GROUP_OBJECT.name()
					, PMObjectType.PM_GROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MMDDOMAIN_OBJECT.name()
					, PMObjectType.PM_MMDDOMAIN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MMDEXTENSION_OBJECT.name()
					, PMObjectType.PM_MMDEXTENSION_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_OBJECTTYPE_OBJECT.name()
					, PMObjectType.PM_OBJECTTYPE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_CONTROLWORKFLOW_TASK.name()
					, PMObjectType.PM_CONTROLWORKFLOW_TASK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TRANSCONTROL_WIDGET.name()
					, PMObjectType.PM_TRANSCONTROL_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_QUERY_OBJECT.name()
					, PMObjectType.PM_QUERY_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DEPLOYMENT_GROUP_OBJECT.name()
					, PMObjectType.PM_DEPLOYMENT_GROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LABEL_OBJECT.name()
					, PMObjectType.PM_LABEL_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_DEPLOYED_DEPGROUP_OBJECT.name()
					, PMObjectType.PM_DEPLOYED_DEPGROUP_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MGEP_WIDGET.name()
					, PMObjectType.PM_MGEP_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SERVER_NETWORK_OBJECT.name()
					, PMObjectType.PM_SERVER_NETWORK_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROF_RULESET_OBJECT.name()
					, PMObjectType.PM_PROF_RULESET_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_TEMPLATE_EXTN_OBJECT.name()
					, PMObjectType.PM_TEMPLATE_EXTN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_PROF_RESOURCE_OBJECT.name()
					, PMObjectType.PM_PROF_RESOURCE_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_WEB_SERVICES_HUB_OBJECT.name()
					, PMObjectType.PM_WEB_SERVICES_HUB_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_LOOKUP_EXTN_OBJECT.name()
					, PMObjectType.PM_LOOKUP_EXTN_OBJECT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_SESSIONINST_OBJECT.name()
					, PMObjectType.PM_SESSIONINST_OBJECT.getOrdinalValue()
				, "" );
		// PM_MAX_WIDGET and PM_MAX_OBJECT_TYPE are registered as ordinary PMObjectType literals
		// and are the last two added.
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAX_WIDGET.name()
					, PMObjectType.PM_MAX_WIDGET.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMObjectTypeIEnumeration
					, PMObjectType.PM_MAX_OBJECT_TYPE.name()
					, PMObjectType.PM_MAX_OBJECT_TYPE.getOrdinalValue()
				, "" );
			// The default set here is PM_OBJECT_NONE. Literals added after the first never reach
			// defaultLiteral.
			assert aPMObjectTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMObjectTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// PMPortType literals are registered in the order listed. The numeric values come from
		// getOrdinalValue() and not from that order.
		initIEnumeration( aPMPortTypeIEnumeration, "PMPortType"
				, " @author jdoe\n" +
"\n" +
" Enumerates Powercenter port types\n" +
" @see TTableField#getPortType()\n" );

		// PM_FIELD_NONE, the first literal added, becomes the PMPortType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_NONE.name()
					, PMPortType.PM_FIELD_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_INPUT.name()
					, PMPortType.PM_FIELD_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_OUTPUT.name()
					, PMPortType.PM_FIELD_OUTPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_BOTH.name()
					, PMPortType.PM_FIELD_BOTH.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_RETURN_ONLY.name()
					, PMPortType.PM_FIELD_RETURN_ONLY.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_RETURN.name()
					, PMPortType.PM_FIELD_RETURN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_LOOKUP.name()
					, PMPortType.PM_FIELD_LOOKUP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_PARAM_OUTPUT.name()
					, PMPortType.PM_PARAM_OUTPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_WIDGET_LOCAL_VAR.name()
					, PMPortType.PM_WIDGET_LOCAL_VAR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_JOIN_SIZE.name()
					, PMPortType.PM_FIELD_JOIN_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GK.name()
					, PMPortType.PM_FIELD_GK.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GCID.name()
					, PMPortType.PM_FIELD_GCID.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_MQMSGID.name()
					, PMPortType.PM_FIELD_MQMSGID.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_MQMSGDATA.name()
					, PMPortType.PM_FIELD_MQMSGDATA.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMPortTypeIEnumeration
					, PMPortType.PM_FIELD_GENERATED.name()
					, PMPortType.PM_FIELD_GENERATED.getOrdinalValue()
				, "" );
			// The default set here is PM_FIELD_NONE, captured at the first add of this block.
			assert aPMPortTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMPortTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// PMSrcSubType literals are added in the order listed. Only PM_SRC_NONE at the top affects
		// the default.
		initIEnumeration( aPMSrcSubTypeIEnumeration, "PMSrcSubType"
				, " Source Sub type from PMTRepDBD\n" +
" @author jdoe\n" +
"\n" );

		// PM_SRC_NONE, the first literal added, becomes the PMSrcSubType default.
		defaultLiteral =
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_NONE.name()
					, PMSrcSubType.PM_SRC_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_RECORD.name()
					, PMSrcSubType.PM_SRC_PSFT_RECORD.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_PANEL.name()
					, PMSrcSubType.PM_SRC_PSFT_PANEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_WINTER_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_WINTER_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TREE.name()
					, PMSrcSubType.PM_SRC_SAP_TREE.getOrdinalValue()
				, "" );
		// PM_SRC_SAP_TABLE_TRANSP is the only literal in the package registered with a non-empty
		// description. Every other literal passes "".
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_TRANSP.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_TRANSP.getOrdinalValue()
				, " new sub type defined for SAP R/3 source.\n" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_CLUST.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_CLUST.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_TABLE_POOL.name()
					, PMSrcSubType.PM_SRC_SAP_TABLE_POOL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_PSFT_VERTICAL_TREE.name()
					, PMSrcSubType.PM_SRC_PSFT_VERTICAL_TREE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SIEBEL_TABLE.name()
					, PMSrcSubType.PM_SRC_SIEBEL_TABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SIEBEL_BUSCOMP.name()
					, PMSrcSubType.PM_SRC_SIEBEL_BUSCOMP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aPMSrcSubTypeIEnumeration
					, PMSrcSubType.PM_SRC_SAP_IDOC_TYPE.name()
					, PMSrcSubType.PM_SRC_SAP_IDOC_TYPE.getOrdinalValue()
				, "" );
			// The default set here is PM_SRC_NONE, captured at the first add of this block.
			assert aPMSrcSubTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aPMSrcSubTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The TDSQDefines description consists of plain lines only. It gets the same leading space
		// and trailing newline as the others.
		initIEnumeration( aTDSQDefinesIEnumeration, "TDSQDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a Data Source Qualifier Transformation\n" );

		// DSQ_NONE, the first literal added, becomes the TDSQDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.DSQ_NONE.name()
					, TDSQDefines.DSQ_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SQL_STATEMENT.name()
					, TDSQDefines.SQL_STATEMENT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.USER_DEFINED_JOIN.name()
					, TDSQDefines.USER_DEFINED_JOIN.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SOURCE_FILTER.name()
					, TDSQDefines.SOURCE_FILTER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SORTED_PORTS.name()
					, TDSQDefines.SORTED_PORTS.getOrdinalValue()
				, "" );
		// TRACING_LEVEL also appears in TExprDefines, TFilterDefines, TGroupByDefines,
		// TJoinerDefines and TLookupDefines. Each add targets a different enumeration field, so
		// every enumeration gets its own TRACING_LEVEL literal with that type's ordinal value.
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.TRACING_LEVEL.name()
					, TDSQDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.SELECT_DISTINCT.name()
					, TDSQDefines.SELECT_DISTINCT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.IS_PARTITIONABLE.name()
					, TDSQDefines.IS_PARTITIONABLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.PRE_SQL.name()
					, TDSQDefines.PRE_SQL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.POST_SQL.name()
					, TDSQDefines.POST_SQL.getOrdinalValue()
				, "" );
		// DSQ_MAX_DEFINE is registered as an ordinary literal and added last, after every
		// attribute of the enumeration. The other Defines enumerations follow the same pattern
		// with their own *_MAX_DEFINE literal.
		addIEnumerationLiteral( aTDSQDefinesIEnumeration
					, TDSQDefines.DSQ_MAX_DEFINE.name()
					, TDSQDefines.DSQ_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is DSQ_NONE, not DSQ_MAX_DEFINE, because only the first add is
			// assigned.
			assert aTDSQDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTDSQDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTExprDefinesIEnumeration, "TExprDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of an expression transformation\n" +
" @model abstract=\"false\"\n" );

		// EXPR_NONE, the first literal added, becomes the TExprDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.EXPR_NONE.name()
					, TExprDefines.EXPR_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.TRACING_LEVEL.name()
					, TExprDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		// EXPR_MAX_DEFINE is added last. The enumeration then holds only EXPR_NONE as the default,
		// TRACING_LEVEL, and this literal.
		addIEnumerationLiteral( aTExprDefinesIEnumeration
					, TExprDefines.EXPR_MAX_DEFINE.name()
					, TExprDefines.EXPR_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is EXPR_NONE.
			assert aTExprDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTExprDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTFilterDefinesIEnumeration, "TFilterDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a filter transformation\n" +
" @model abstract=\"false\"\n" );

		// FILTER_NONE, the first literal added, becomes the TFilterDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_NONE.name()
					, TFilterDefines.FILTER_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_CONDITION.name()
					, TFilterDefines.FILTER_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.TRACING_LEVEL.name()
					, TFilterDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		// FILTER_MAX_DEFINE is added last, after FILTER_CONDITION and TRACING_LEVEL, as in the
		// other Defines enumerations.
		addIEnumerationLiteral( aTFilterDefinesIEnumeration
					, TFilterDefines.FILTER_MAX_DEFINE.name()
					, TFilterDefines.FILTER_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is FILTER_NONE.
			assert aTFilterDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTFilterDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTGroupByDefinesIEnumeration, "TGroupByDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of an aggregator transformation\n" +
" @see TAggregateWidget\n" );

		// GROUPBY_NONE, the first literal added, becomes the TGroupByDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_NONE.name()
					, TGroupByDefines.GROUPBY_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.CACHE_DIR.name()
					, TGroupByDefines.CACHE_DIR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.TRACING_LEVEL.name()
					, TGroupByDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.SORTED_INPUT.name()
					, TGroupByDefines.SORTED_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_DATA_CACHE_SIZE.name()
					, TGroupByDefines.GROUPBY_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_INDEX_CACHE_SIZE.name()
					, TGroupByDefines.GROUPBY_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.TRANSFORMATION_SCOPE.name()
					, TGroupByDefines.TRANSFORMATION_SCOPE.getOrdinalValue()
				, "" );
		// GROUPBY_MAX_DEFINE is added last, after TRANSFORMATION_SCOPE, as in the other Defines
		// enumerations.
		addIEnumerationLiteral( aTGroupByDefinesIEnumeration
					, TGroupByDefines.GROUPBY_MAX_DEFINE.name()
					, TGroupByDefines.GROUPBY_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is GROUPBY_NONE.
			assert aTGroupByDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTGroupByDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		initIEnumeration( aTJoinerDefinesIEnumeration, "TJoinerDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a joiner transformation\n" +
" @model abstract=\"false\"\n" );

		// JOINER_NONE, the first literal added, becomes the TJoinerDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_NONE.name()
					, TJoinerDefines.JOINER_NONE.getOrdinalValue()
				, "" );
		// CASE_SENSITIVE_STRING_COMPARISON here is a TJoinerDefines literal. The lookup variant is
		// registered separately under the name FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.CASE_SENSITIVE_STRING_COMPARISON.name()
					, TJoinerDefines.CASE_SENSITIVE_STRING_COMPARISON.getOrdinalValue()
				, "" );
		// CACHE_DIR also appears in TGroupByDefines. Each enumeration registers its own literal
		// under that name.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.CACHE_DIR.name()
					, TJoinerDefines.CACHE_DIR.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOIN_CONDITION.name()
					, TJoinerDefines.JOIN_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOIN_TYPE.name()
					, TJoinerDefines.JOIN_TYPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.HIGH_OR_LOW.name()
					, TJoinerDefines.HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.DETAIL_HIGH_OR_LOW.name()
					, TJoinerDefines.DETAIL_HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.VALIDATE_MASTER_SORT.name()
					, TJoinerDefines.VALIDATE_MASTER_SORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.VALIDATE_DETAIL_SORT.name()
					, TJoinerDefines.VALIDATE_DETAIL_SORT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.TRACING_LEVEL.name()
					, TJoinerDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_DATA_CACHE_SIZE.name()
					, TJoinerDefines.JOINER_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_INDEX_CACHE_SIZE.name()
					, TJoinerDefines.JOINER_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_ALGORITHM.name()
					, TJoinerDefines.JOINER_ALGORITHM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_INPUT_ORDER.name()
					, TJoinerDefines.JOINER_INPUT_ORDER.getOrdinalValue()
				, "" );
		// TRANSFORMATION_SCOPE also appears in TGroupByDefines, as a separate literal in that
		// enumeration.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.TRANSFORMATION_SCOPE.name()
					, TJoinerDefines.TRANSFORMATION_SCOPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_SORTED_INPUT.name()
					, TJoinerDefines.JOINER_SORTED_INPUT.getOrdinalValue()
				, "" );
		// JOINER_MAX_DEFINE is added last, after JOINER_SORTED_INPUT, as in the other Defines
		// enumerations.
		addIEnumerationLiteral( aTJoinerDefinesIEnumeration
					, TJoinerDefines.JOINER_MAX_DEFINE.name()
					, TJoinerDefines.JOINER_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is JOINER_NONE.
			assert aTJoinerDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTJoinerDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The TLookupDefines block follows the same three steps as every other enumeration: init,
		// adds, then default.
		initIEnumeration( aTLookupDefinesIEnumeration, "TLookupDefines"
				, " @author jdoe\n" +
"\n" +
" Enumerates attributes of a Lookup transformation\n" +
" @model abstract=\"false\"\n" );

		// LOOKUP_NONE, the first literal added, becomes the TLookupDefines default.
		defaultLiteral =
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_NONE.name()
					, TLookupDefines.LOOKUP_NONE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.SQL_OVERRIDE.name()
					, TLookupDefines.SQL_OVERRIDE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.TABLE_NAME.name()
					, TLookupDefines.TABLE_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CACHING_ENABLED.name()
					, TLookupDefines.CACHING_ENABLED.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.POLICY_ON_MULTIPLE_MATCH.name()
					, TLookupDefines.POLICY_ON_MULTIPLE_MATCH.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CONDITION.name()
					, TLookupDefines.LOOKUP_CONDITION.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CONNECTION_NAME.name()
					, TLookupDefines.CONNECTION_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.SOURCE_TYPE.name()
					, TLookupDefines.SOURCE_TYPE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.RECACHE_IF_STALE.name()
					, TLookupDefines.RECACHE_IF_STALE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.TRACING_LEVEL.name()
					, TLookupDefines.TRACING_LEVEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHEDIR_NAME.name()
					, TLookupDefines.LOOKUP_CACHEDIR_NAME.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHE_INIT.name()
					, TLookupDefines.LOOKUP_CACHE_INIT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_CACHE_PERSISTENT.name()
					, TLookupDefines.LOOKUP_CACHE_PERSISTENT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_DATA_CACHE_SIZE.name()
					, TLookupDefines.LOOKUP_DATA_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_INDEX_CACHE_SIZE.name()
					, TLookupDefines.LOOKUP_INDEX_CACHE_SIZE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.DYNAMIC_LOOKUP_CACHE.name()
					, TLookupDefines.DYNAMIC_LOOKUP_CACHE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.CACHE_FILENAME_PREFIX.name()
					, TLookupDefines.CACHE_FILENAME_PREFIX.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.RECACHE_FROM_DATABASE.name()
					, TLookupDefines.RECACHE_FROM_DATABASE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.INSERT_ELSE_UPDATE.name()
					, TLookupDefines.INSERT_ELSE_UPDATE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.UPDATE_ELSE_INSERT.name()
					, TLookupDefines.UPDATE_ELSE_INSERT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_DATETIME_FORMAT.name()
					, TLookupDefines.FF_LOOKUP_DATETIME_FORMAT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_THOUSAND_SEP.name()
					, TLookupDefines.FF_LOOKUP_THOUSAND_SEP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_DECIMAL_SEP.name()
					, TLookupDefines.FF_LOOKUP_DECIMAL_SEP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.name()
					, TLookupDefines.FF_LOOKUP_CASE_SENSITIVE_STRING_COMPARISON.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_HIGH_OR_LOW.name()
					, TLookupDefines.FF_LOOKUP_HIGH_OR_LOW.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.FF_LOOKUP_SORTED_INPUT.name()
					, TLookupDefines.FF_LOOKUP_SORTED_INPUT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE.name()
					, TLookupDefines.DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE.getOrdinalValue()
				, "" );
		// LOOKUP_MAX_DEFINE is added last, after DYN_LOOKUP_OUTPUT_OLD_VALUE_ON_UPDATE, as in the
		// other Defines enumerations.
		addIEnumerationLiteral( aTLookupDefinesIEnumeration
					, TLookupDefines.LOOKUP_MAX_DEFINE.name()
					, TLookupDefines.LOOKUP_MAX_DEFINE.getOrdinalValue()
				, "" );
			// The default set here is LOOKUP_NONE.
			assert aTLookupDefinesIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTLookupDefinesIEnumeration)
			.setDefaultLiteral(defaultLiteral);

		// The enumeration name string "TRepDBType" must stay in step with the Java enum class of
		// the same name. Nothing links the two.
		initIEnumeration( aTRepDBTypeIEnumeration, "TRepDBType"
				, " DB Types defined for the repository\n" +
" @author jdoe\n" +
"\n" );

		// DBTYP_VSAM becomes the TRepDBType default only because it is added first. This
		// enumeration has no NONE literal, so moving any other database type above it silently
		// changes the default to that type.
		defaultLiteral =
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_VSAM.name()
					, TRepDBType.DBTYP_VSAM.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_IMS.name()
					, TRepDBType.DBTYP_IMS.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SYBASE.name()
					, TRepDBType.DBTYP_SYBASE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_ORACLE.name()
					, TRepDBType.DBTYP_ORACLE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_INFORMIX.name()
					, TRepDBType.DBTYP_INFORMIX.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MSSQLSERVER.name()
					, TRepDBType.DBTYP_MSSQLSERVER.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_DB2.name()
					, TRepDBType.DBTYP_DB2.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_FLATFILE.name()
					, TRepDBType.DBTYP_FLATFILE.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_ODBC.name()
					, TRepDBType.DBTYP_ODBC.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SAP.name()
					, TRepDBType.DBTYP_SAP.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_PSFT.name()
					, TRepDBType.DBTYP_PSFT.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SAPR3.name()
					, TRepDBType.DBTYP_SAPR3.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_XML.name()
					, TRepDBType.DBTYP_XML.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MQSERIES.name()
					, TRepDBType.DBTYP_MQSERIES.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_SIEBEL.name()
					, TRepDBType.DBTYP_SIEBEL.getOrdinalValue()
				, "" );
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_TERADATA.name()
					, TRepDBType.DBTYP_TERADATA.getOrdinalValue()
				, "" );
		// DBTYP_MAX is registered as an ordinary literal and added last. It is a valid TRepDBType
		// value like any database type above it.
		addIEnumerationLiteral( aTRepDBTypeIEnumeration
					, TRepDBType.DBTYP_MAX.name()
					, TRepDBType.DBTYP_MAX.getOrdinalValue()
				, "" );
			// defaultLiteral was last assigned at the first TRepDBType add, so the value set here
			// belongs to this enumeration. It is not the TLookupDefines default left over from the
			// block before.
			assert aTRepDBTypeIEnumeration instanceof IEnumerationInternal;
			((IEnumerationInternal)aTRepDBTypeIEnumeration)
			.setDefaultLiteral(defaultLiteral);

	}

	// the package declares no annotation targets
	private void initAnnotationTargets()
	{
	}

	// the package has no annotated elements
	private void initAnnotationsForAllElements()
	{
	}
}
