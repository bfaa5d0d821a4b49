package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;

/**
 * An employee named on a consumption record (McpMemberConsumptionHistory.employees). The app reads no
 * field of it. Serializable because its holder is.
 */
public class McpEmployee implements Serializable {
}
