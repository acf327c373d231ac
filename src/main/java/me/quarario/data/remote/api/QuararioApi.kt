/*
 * Declares the backend HTTP calls as a Retrofit interface whose implementation Retrofit generates
 * at runtime, with each suspend function sending one request and decoding the JSON reply into a
 * DTO. Desk-scoped calls put the desk id into the path, so callers first need an id from
 * listDesks, createDesk or startInstantDesk. Paths have no leading slash, so they resolve relative
 * to the base URL's path. Because the functions return the body type directly, a non-2xx reply is
 * thrown as an exception rather than returned.
 */
package me.quarario.data.remote.api

import me.quarario.data.remote.dto.ActivityResponse
import me.quarario.data.remote.dto.AlertsResponse
import me.quarario.data.remote.dto.AuthMeResponse
import me.quarario.data.remote.dto.CancelOrderRequest
import me.quarario.data.remote.dto.CancelOrderResponse
import me.quarario.data.remote.dto.ClosePositionRequest
import me.quarario.data.remote.dto.ClosePositionResponse
import me.quarario.data.remote.dto.CreateAlertRequest
import me.quarario.data.remote.dto.CreateAlertResponse
import me.quarario.data.remote.dto.CreateDeskRequest
import me.quarario.data.remote.dto.DeskAccountResponse
import me.quarario.data.remote.dto.DeskResponse
import me.quarario.data.remote.dto.DesksResponse
import me.quarario.data.remote.dto.IncreasePositionRequest
import me.quarario.data.remote.dto.IncreasePositionResponse
import me.quarario.data.remote.dto.InstantDeskResponse
import me.quarario.data.remote.dto.ManualMarketCapacityResponse
import me.quarario.data.remote.dto.ManualOrderPreviewResponse
import me.quarario.data.remote.dto.ManualOrderRequest
import me.quarario.data.remote.dto.ManualOrderSubmitResponse
import me.quarario.data.remote.dto.NewsResponse
import me.quarario.data.remote.dto.OkResponse
import me.quarario.data.remote.dto.PatchDeskRequest
import me.quarario.data.remote.dto.PortfolioResponse
import me.quarario.data.remote.dto.PositionModifyStateResponse
import me.quarario.data.remote.dto.ProposalDecisionRequest
import me.quarario.data.remote.dto.ProposalDecisionResponse
import me.quarario.data.remote.dto.ProposalsResponse
import me.quarario.data.remote.dto.RunProposalResponse
import me.quarario.data.remote.dto.SetPositionTimeCloseRequest
import me.quarario.data.remote.dto.SetPositionTimeCloseResponse
import me.quarario.data.remote.dto.TradesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuararioApi {
    @GET("api/auth/me")
    suspend fun me(): AuthMeResponse

    @GET("api/desks")
    suspend fun listDesks(): DesksResponse

    /**
     * Sent as a POST with no request body, and it returns InstantDeskResponse rather than the
     * DeskResponse that createDesk returns.
     */
    @POST("api/desks/instant")
    suspend fun startInstantDesk(): InstantDeskResponse

    @POST("api/desks")
    suspend fun createDesk(@Body body: CreateDeskRequest): DeskResponse

    /**
     * Uses the same path as getDesk, so only the HTTP method separates an update from a read;
     * Retrofit URL-encodes id into the {id} segment.
     */
    @PATCH("api/desks/{id}")
    suspend fun patchDesk(
        @Path("id") id: String,
        @Body body: PatchDeskRequest,
    ): DeskResponse

    @GET("api/desks/{id}")
    suspend fun getDesk(@Path("id") id: String): DeskResponse

    @GET("api/desks/{id}/account")
    suspend fun getDeskAccount(@Path("id") id: String): DeskAccountResponse

    @GET("api/desks/{id}/trades")
    suspend fun getDeskTrades(@Path("id") id: String): TradesResponse

    @GET("api/desks/{id}/proposals")
    suspend fun getDeskProposals(@Path("id") id: String): ProposalsResponse

    /**
     * Uses the same path as getDeskProposals, but as a bodiless POST instead of a GET.
     */
    @POST("api/desks/{id}/proposals")
    suspend fun runDeskProposal(@Path("id") id: String): RunProposalResponse

    /**
     * Keyed by proposal id rather than desk id, unlike the other proposal calls.
     */
    @POST("api/proposals/{id}")
    suspend fun decideProposal(
        @Path("id") id: String,
        @Body body: ProposalDecisionRequest,
    ): ProposalDecisionResponse

    /**
     * Preview and submit take the same ManualOrderRequest, so one built request can be previewed
     * and then submitted unchanged.
     */
    @POST("api/desks/{id}/orders/manual/preview")
    suspend fun previewManualOrder(
        @Path("id") id: String,
        @Body body: ManualOrderRequest,
    ): ManualOrderPreviewResponse

    @GET("api/desks/{id}/orders/manual/capacity")
    suspend fun getManualMarketCapacity(
        @Path("id") id: String,
        @Query("symbol") symbol: String,
    ): ManualMarketCapacityResponse

    @POST("api/desks/{id}/orders/manual")
    suspend fun submitManualOrder(
        @Path("id") id: String,
        @Body body: ManualOrderRequest,
    ): ManualOrderSubmitResponse

    /**
     * One path serves three operations chosen by method: GET reads the modify state, PATCH sets
     * the time close and POST increases the position.
     */
    @GET("api/desks/{id}/positions/modify")
    suspend fun getPositionModifyState(
        @Path("id") id: String,
        @Query("symbol") symbol: String,
    ): PositionModifyStateResponse

    @PATCH("api/desks/{id}/positions/modify")
    suspend fun setPositionTimeClose(
        @Path("id") id: String,
        @Body body: SetPositionTimeCloseRequest,
    ): SetPositionTimeCloseResponse

    @POST("api/desks/{id}/positions/modify")
    suspend fun increasePosition(
        @Path("id") id: String,
        @Body body: IncreasePositionRequest,
    ): IncreasePositionResponse

    @POST("api/desks/{id}/positions/close")
    suspend fun closePosition(
        @Path("id") id: String,
        @Body body: ClosePositionRequest,
    ): ClosePositionResponse

    @POST("api/desks/{id}/orders/cancel")
    suspend fun cancelOrder(
        @Path("id") id: String,
        @Body body: CancelOrderRequest,
    ): CancelOrderResponse

    /**
     * A caller that omits limit sends limit=40.
     */
    @GET("api/news")
    suspend fun getNews(@Query("limit") limit: Int = 40): NewsResponse

    /**
     * Retrofit drops null query parameters, so a call with the default before sends only limit,
     * and a later call adds before.
     */
    @GET("api/activity/decisions")
    suspend fun getActivity(
        @Query("limit") limit: Int = 40,
        @Query("before") before: String? = null,
    ): ActivityResponse

    @GET("api/portfolio")
    suspend fun getPortfolio(): PortfolioResponse

    @GET("api/alerts")
    suspend fun listAlerts(): AlertsResponse

    @POST("api/alerts")
    suspend fun createAlert(@Body body: CreateAlertRequest): CreateAlertResponse

    /**
     * Returns the generic OkResponse, as flattenDesk does, rather than a resource DTO.
     */
    @DELETE("api/alerts/{id}")
    suspend fun deleteAlert(@Path("id") id: String): OkResponse

    @POST("api/desks/{id}/flatten")
    suspend fun flattenDesk(@Path("id") id: String): OkResponse
}
