package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;

/**
 * Parent of mcp records identified on the server (McpMemberPackageDetail). The app reads no field of
 * it, so it declares none. Serializable because its subclass is.
 */
public class BaseIdentity implements Serializable {
}
