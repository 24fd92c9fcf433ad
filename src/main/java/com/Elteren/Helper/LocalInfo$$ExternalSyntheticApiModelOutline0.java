/*
 * Empty final class in this package with no members or behavior.
 */
package com.Elteren.Helper;

public final class LocalInfo$$ExternalSyntheticApiModelOutline0 {
}
