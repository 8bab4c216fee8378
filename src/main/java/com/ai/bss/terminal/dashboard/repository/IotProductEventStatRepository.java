/*
 * Spring Data JPA repository for per-product event statistics, with one derived finder added to
 * the inherited CRUD and specification queries.
 */
package com.ai.bss.terminal.dashboard.repository;

import com.ai.bss.terminal.dashboard.model.IotProductEventStat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface IotProductEventStatRepository extends JpaRepository<IotProductEventStat, Serializable>, JpaSpecificationExecutor {

    /**
     * Spring Data builds this from the name: productId must match and upTime must be strictly
     * after the given date.
     */
    public List<IotProductEventStat> findByProductIdAndUpTimeAfter(String productId, Date upTimeDate);

}
