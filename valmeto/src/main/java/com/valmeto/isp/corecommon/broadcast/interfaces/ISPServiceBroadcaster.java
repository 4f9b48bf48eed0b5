package com.valmeto.isp.corecommon.broadcast.interfaces;

/**
 * Marks a domain service that broadcasts events (such as EdrService's CONNECTION_ADDED) to the
 * other services of the domain.
 */
public interface ISPServiceBroadcaster
{
}
