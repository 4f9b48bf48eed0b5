package com.valmeto.isp.metadata.common;

/**
 * The parameters of a connection, grouped as the connection editing screens show them; EdrService adds, updates and returns connections in this form.
 */
public class OptionGroup
{
}
