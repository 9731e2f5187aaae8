package com.sk.pritavex.module.communityUser.model;

/**
 * Row type of the agent's brief event listing (AgentActivityPresenter); the code reads no
 * members of it.
 */
public class ManagerEventBean {
}
