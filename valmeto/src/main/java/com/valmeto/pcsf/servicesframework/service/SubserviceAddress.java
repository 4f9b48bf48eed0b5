/*
 * Holds the name, host, port and URL of one subservice, as returned by
 * ServiceContext.getSubserviceAddresses.
 */
package com.valmeto.pcsf.servicesframework.service;

public class SubserviceAddress
{
  /**
   * Null strings become empty strings, so the getters never return null; the port is kept as
   * given, unchecked.
   */
  public SubserviceAddress(String name, String hst, int prt, String svcURL)
  {
    this.subserviceName = (name == null)?"":name;
    this.host = (hst == null)?"":hst;
    this.port = prt;
    this.URL = (svcURL == null)?"":svcURL;
  }

  public String getHost() {
    return this.host;
  }

  public int getPort(){
    return this.port;
  }

  public String getURL(){
    return this.URL;
  }

  public String getSubserviceName(){
    return this.subserviceName;
  }

  private String subserviceName;
  private String host;
  private int port;
  private String URL;
}
