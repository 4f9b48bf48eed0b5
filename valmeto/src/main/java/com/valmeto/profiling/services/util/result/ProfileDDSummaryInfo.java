/*
 * Groups domain-discovery summary containers into three lists, by domain, by column and by domain
 * group, and exposes them as an export summary through the interface it implements. Each getter
 * creates its list on the first call and returns that same list afterwards. Callers fill the
 * summary by adding to the returned lists, since there are no setters.
 */
package com.valmeto.profiling.services.util.result;

import com.valmeto.profiling.services.util.result.export.IProfileExportSummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 *         <br>
 *         <li>profile summary information required to show for DD</li>
 *         <br>
 * 
 */
public class ProfileDDSummaryInfo implements Serializable , IProfileExportSummary {
    private static final long serialVersionUID = 1L;
    
	
	private List<ProfileDDSummaryContainer> domainSummaryDetails;
    private List<ProfileDDSummaryContainer> columnSummaryDetails;
    private List<ProfileDDSummaryContainer> domainGrpSummaryDetails;
	/**
	 * @return the list of domainSummaryDetails
	 */
	public List<ProfileDDSummaryContainer> getDomainSummaryDetails() {
		// Because the list is created lazily, this getter never returns null, and an unrequested
		// list stays null in the object's serialized form.
		if(domainSummaryDetails == null){
			domainSummaryDetails = new ArrayList<ProfileDDSummaryContainer>();
			
		}
		return domainSummaryDetails;
	}
	public List<ProfileDDSummaryContainer> getColumnSummaryDetails() {
		if(columnSummaryDetails == null){
			columnSummaryDetails = new ArrayList<ProfileDDSummaryContainer>();
		}
		return columnSummaryDetails;
	}
	public List<ProfileDDSummaryContainer> getDomainGrpSummaryDetails() {
		if(domainGrpSummaryDetails == null){
			domainGrpSummaryDetails = new ArrayList<ProfileDDSummaryContainer>();
		}
		return domainGrpSummaryDetails;
	}


}
