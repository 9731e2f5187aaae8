// Stands in for Fast Android Networking (com.androidnetworking.common.Priority), not served by
// Maven Central: the priority a request is given.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
