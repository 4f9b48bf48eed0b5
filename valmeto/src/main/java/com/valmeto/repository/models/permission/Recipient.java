package com.valmeto.repository.models.permission;

/**
 * A user or group that permissions are given to; its ID together with its type is its key.
 */
public class Recipient
{
}
