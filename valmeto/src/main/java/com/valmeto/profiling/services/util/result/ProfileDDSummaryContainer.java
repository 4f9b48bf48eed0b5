package com.valmeto.profiling.services.util.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 *         <br>
 *         <li>profile summary information for DDs which can be column summary, domain summary or summary of DD group</li>
 *         <br>
 * 
 */
public class ProfileDDSummaryContainer implements Serializable {
    private static final long serialVersionUID = 1L;
   
	List<ProfileDDSummaryDetails> domainDiscoveryDetails;
	List<ProfileDDSummaryContainer> domainGroupDetails;
	ContainerType containerType;
    String containerName;
    String domainGrpsName;
	/**
	 * 
	 * 
	 *         <br>
	 *         <li>Enum to indicate Container type.</li>
	 *         <br>
	 * 
	 */
	public enum ContainerType{Column, Domain, DomainGroup};
	
	public String getDomainGrpsName() {
		return domainGrpsName;
	}

	public void setDomainGrpsName(String domainGrpsName) {
		this.domainGrpsName = domainGrpsName;
	}
	
	
	
	/**
	 * @return the containerName
	 */
	public String getContainerName() {
		return containerName;
	}
	/**
	 * @param containerName the containerName to set
	 */
	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}
	/**
	 * all the details of the summary for DD
	 * @return the domainDiscoveryDetails
	 */
	public List<ProfileDDSummaryDetails> getDomainDiscoverySummaryDetails() {
		if(domainDiscoveryDetails == null){
			domainDiscoveryDetails = new ArrayList<ProfileDDSummaryDetails>();
			
		}
		return domainDiscoveryDetails;
	}
	
	/**
	 * 
	 * @return all summary containers of group of domains
	 */
	public List <ProfileDDSummaryContainer>  getDomainGroupDetails ()
	{
		if(domainGroupDetails == null){
			domainGroupDetails = new ArrayList<ProfileDDSummaryContainer>();
			
		}
		return domainGroupDetails;
	}
	
	/**
	 * Type of container in this DD summary
	 * @param type
	 */
	public void setContainerType(ContainerType type){
		containerType = type;
	}
	
	public ContainerType getContainerType(){
		return containerType;
	}
	
	
}
