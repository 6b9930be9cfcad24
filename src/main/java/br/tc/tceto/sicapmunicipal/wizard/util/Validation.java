/*
 * Three outcome constants with no fields or behavior of their own.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

public enum Validation {
	APPROVED, WARNING, UNAPPROVED
}
