package com.sk.pritavex.module.communityUser.model;

/**
 * Row type of the agent's event listing by type (AgentActivityPresenter); the code reads no
 * members of it.
 */
public class ManagerEventByTypeBean {
}
