/*
 * Enumerates the call states, from waiting through finish and hang-up.
 */
package garleno.interfaces;

public enum CallStatus {
	CALL_WAITING,
	CALL_IS_FULL,
	CALL_NOROOM,
	CALL_NOBODY,
	CALL_BEGIN,
	CALL_BUSY,
	CALL_FINISH,
	CALL_HANGUP

}
