/*
 * Detects relational records that stand for a query instead of a physical table, and picks a read
 * operation's query mode from that; getQueryMode relies on isFakeQueryTable for its one special
 * case.
 */
package com.valmeto.metadata.relational.utils;

import com.valmeto.metadata.common.core.Annotation;
import com.valmeto.metadata.common.genericannotation.GenericAnnotation;
import com.valmeto.metadata.common.genericannotation.NameValuePair;
import com.valmeto.metadata.common.types.StringValue;
import com.valmeto.metadata.relational.datarecord.RelationalRecord;
import com.valmeto.metadata.relational.datarecord.Table;
import com.valmeto.metadata.relational.datarecord.TableTypeEnum;
import com.valmeto.metadata.relational.datasourceoperation.QueryModeEnum;
import com.valmeto.metadata.relational.datasourceoperation.ReadRelationalDataSourceOperation;

import java.util.List;

public class RelationalModelUtils {
	private static final String QUERY_ANN_NAME = "RRTYPE";
	private static final String QUERY_ANN_VALUE = "QUERY";

	/**
	 * Null yields false. A Table is judged only by its table type being QUERY, and its annotations
	 * are not consulted. Any other record counts when a generic annotation has a pair named RRTYPE
	 * whose value literal is QUERY; the pair value is cast to StringValue, so a non-string value
	 * under that name throws ClassCastException.
	 */
	public static boolean isFakeQueryTable(RelationalRecord rr){
		if (rr == null)
			return false;
		if ( rr instanceof Table ) {
			Table table = (Table) rr;
			return ( table.getTableType() == TableTypeEnum.QUERY );
		}
		// check if it is a table with annotation containing metadata type QUERY
		if(rr.hasAnnotations() ){
			for(Annotation ann : rr.getAnnotations()){
				if( ann instanceof GenericAnnotation){ // RRTYPE is only looked for in generic annotations
					GenericAnnotation genericAnn = (GenericAnnotation) ann;
					List<NameValuePair> pairs = genericAnn.getNameValuePairs() ;
					for(int i=0; i<pairs.size(); i++){
						NameValuePair pair = pairs.get(i) ;
						if(QUERY_ANN_NAME.equals( pair.getName())){
							StringValue value = (StringValue) pair.getValue() ;
							if(QUERY_ANN_VALUE.equals( value.getValueLiteral())){
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Exactly one table definition that is a query table forces FULL, overriding the operation's
	 * own mode. For example, one query definition gives FULL, while two definitions, even if both
	 * are queries, give dso.getQueryMode().
	 */
	public static QueryModeEnum getQueryMode( ReadRelationalDataSourceOperation dso ){
		List<RelationalRecord> tableDefinitions = dso.getTableDefinitions();
		if(tableDefinitions.size() == 1 && isFakeQueryTable(tableDefinitions.get(0))){
			return QueryModeEnum.FULL;
		}
		return dso.getQueryMode();
	}
}
