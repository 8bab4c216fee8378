/*
 * Spring Data JPA repository for per-product command statistics, with one name-derived finder
 * alongside the inherited CRUD and specification queries.
 */
package com.ai.bss.terminal.dashboard.repository;

import com.ai.bss.terminal.dashboard.model.IotProductCommandStat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface IotProductCommandStatRepository extends JpaRepository<IotProductCommandStat, Serializable>, JpaSpecificationExecutor {

    /**
     * Spring Data builds this from the name: productId must match and downTime must be strictly
     * later than the given date, so records at that exact instant are left out.
     */
    public List<IotProductCommandStat> findByProductIdAndDownTimeAfter(String productId,Date downTimeDate);

}
