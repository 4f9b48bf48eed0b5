package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.powercenter.PowercenterIFactory;
import com.valmeto.powercenter.PowercenterIPackage;
import java.util.logging.Logger;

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
	 * 
	 * @generated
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
	 * 
	 * @generated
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
	 * 
	 * @generated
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

}
