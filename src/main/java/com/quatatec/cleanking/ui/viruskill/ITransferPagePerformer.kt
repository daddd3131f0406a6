package com.quatatec.cleanking.ui.viruskill

/** Moves a virus-kill flow on to its next page. */
interface ITransferPagePerformer
