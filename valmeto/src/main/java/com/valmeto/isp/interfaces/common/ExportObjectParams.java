package com.valmeto.isp.interfaces.common;

/**
 * Describes which objects an export takes; EdrService.listConnectionsForExport selects connections by it.
 */
public class ExportObjectParams
{
}
